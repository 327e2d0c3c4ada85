#!/usr/bin/env python3
"""Stand-in for the app's API server (https://api.example/Admin/ in the code, not to be had here).

Usage: python3 stubs/api_server.py PORT DATA.json
It listens on localhost:PORT and answers under /Admin/ the calls the app makes, in the
msg/result/status shape of the app's models, from the data file:
  POST api/addloginUser  (deviceId, fcmToken)  stores the device while the server runs
  GET  api/getmatchInfo                        the data's matches; team logos as full URLs here
  POST api/getMoreteam   (matchId)             the data's more-teams of that match
  GET  any other path                          that file from the images folder beside the data
"""
import json
import mimetypes
import os
import sys
import threading
from datetime import datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

PORT = int(sys.argv[1])
DATA_FILE = os.path.abspath(sys.argv[2])
with open(DATA_FILE, encoding="utf-8") as f:
    DATA = json.load(f)
IMAGES = os.path.realpath(os.path.join(os.path.dirname(DATA_FILE), "images"))
devices = []
devices_lock = threading.Lock()


def answer(status, msg, result):
    return {"status": status, "msg": msg, "result": result}


class Handler(BaseHTTPRequestHandler):
    def send_json(self, body):
        data = json.dumps(body).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_form(self):
        length = int(self.headers.get("Content-Length") or 0)
        fields = parse_qs(self.rfile.read(length).decode("utf-8"))
        return {name: values[0] for name, values in fields.items()}

    def do_POST(self):
        path = urlsplit(self.path).path
        form = self.read_form()
        if path == "/Admin/api/addloginUser":
            if not form.get("deviceId") or not form.get("fcmToken"):
                return self.send_json(answer("400", "deviceId and fcmToken are required", []))
            with devices_lock:
                record = {"id": str(len(devices) + 1), "deviceId": form["deviceId"],
                          "fcmtoken": form["fcmToken"],
                          "createDate": datetime.now().strftime("%Y-%m-%d %H:%M:%S")}
                devices.append(record)
            print("registered device", json.dumps(record), flush=True)
            return self.send_json(answer("200", "device registered", [record]))
        if path == "/Admin/api/getMoreteam":
            teams = [t for t in DATA["moreteams"] if t["matchId"] == form.get("matchId")]
            return self.send_json(answer("200", "%d teams" % len(teams), teams))
        self.send_error(404)

    def do_GET(self):
        path = urlsplit(self.path).path
        if path == "/Admin/api/getmatchInfo":
            base = "http://%s/Admin/" % self.headers.get("Host", "localhost:%d" % PORT)
            matches = [dict(m, team1Image=base + m["team1Image"], team2Image=base + m["team2Image"])
                       for m in DATA["matches"]]
            return self.send_json(answer("200", "%d matches" % len(matches), matches))
        file = os.path.realpath(os.path.join(IMAGES, unquote(path[len("/Admin/"):])))
        if not path.startswith("/Admin/") or not file.startswith(IMAGES + os.sep) or not os.path.isfile(file):
            return self.send_error(404)
        with open(file, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", mimetypes.guess_type(file)[0] or "application/octet-stream")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print("API stand-in on http://localhost:%d/Admin/ with %s" % (PORT, DATA_FILE), flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
