/*
 * Binds a list of match records to list_card rows. Each row shows the match title, both short team
 * names, a description, the start-time text and two team logos loaded by Glide. Tapping a row
 * opens Matchdetail with that row's record attached as a Parcelable extra. The list is held by
 * reference, so the caller's list and this adapter share the same items, and the item count
 * follows its current size.
 */
package com.jalnotor.dreamt.dream11prediction.adapter;

import activity.Matchdetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;

import java.util.List;

public class MatchListadapter extends RecyclerView.Adapter<MatchListadapter.MyViewHolder> {
    private List<MatchInfoModel.Result> matchList;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * Returning the position as the view type gives every row its own type. RecyclerView therefore
     * only hands onBindViewHolder a holder that was created for, or last used at, that same
     * position.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public int getItemCount() {
        return this.matchList.size();
    }

    public MatchListadapter(RecyclerView recyclerView, Context context, List<MatchInfoModel.Result> list) {
        this.mContext = context;
        this.matchList = list;
        this.mRecyclerView = recyclerView;
    }

    /**
     * Holds the views of one inflated list_card row, looked up once by id so binding does not
     * search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        MatchListadapter mMatchInfoAdapter;
        public TextView lbl_game, lefttime,team1name,team2name;
        public ImageView team1image,team2image,imgtimeshowicon;
        public TextView tourname;
        public RelativeLayout action_game_item;


        public MyViewHolder(MatchListadapter matchInfoAdapter, View view) {
            super(view);
            this.mMatchInfoAdapter = matchInfoAdapter;
            this.tourname = view.findViewById(R.id.lbl_tourn_name);
            this.team1name = view.findViewById(R.id.team1name);
            this.team2name = view.findViewById(R.id.team2name);
            this.lefttime = view.findViewById(R.id.lbl_game_time);
            this.lbl_game = view.findViewById(R.id.lbl_game);
            this.team1image = view.findViewById(R.id.team1image);
            this.team2image = view.findViewById(R.id.team2image);
            this.action_game_item = view.findViewById(R.id.action_game_item);
            this.imgtimeshowicon = view.findViewById(R.id.imgtimeshowicon);


        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; every type
     * uses the same layout, so the type argument is not consulted.
     */
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_card, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final MatchInfoModel.Result result = matchList.get(i);

        // Marking the title selected lets marquee scrolling run for long titles when the layout
        // sets ellipsize to marquee.
        myViewHolder.tourname.setText(result.getMatchTitle());
        myViewHolder.tourname.setSelected(true);

        myViewHolder.team1name.setText(result.getSTeam1Name());
        myViewHolder.team2name.setText(result.getSTeam2Name());
        myViewHolder.lbl_game.setText(result.getMatchDesc());

        // Only the exact, case-sensitive text "match in progress" hides the clock icon; in both
        // branches the start-time string is shown unchanged.
        if(result.getMatchStarttime().equals("match in progress")){
            myViewHolder.imgtimeshowicon.setVisibility(View.GONE);
            myViewHolder.lefttime.setText(result.getMatchStarttime());
        }else {
            myViewHolder.lefttime.setText(result.getMatchStarttime());
        }



        // One options object serves both logo loads: finallogo shows while an image loads, and
        // finallogo2 replaces a logo whose address fails to load. The team image values are passed
        // to Glide exactly as stored.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.finallogo);
        requestOptions.error(R.drawable.finallogo2);

        Glide.with(mContext)
                .load(result.getTeam2Image())
                .apply(requestOptions)
                .into(myViewHolder.team2image);

        Glide.with(mContext)
                .load(result.getTeam1Image())
                .apply(requestOptions)
                .into(myViewHolder.team1image);


        // The listener captures the final result of this bind, so a tap sends the record shown at
        // that time. The record travels under the key "Result" and is rebuilt by
        // MatchInfoModel.Result.CREATOR, which reads fields in the order writeToParcel wrote them.
        myViewHolder.action_game_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mintent =new Intent(mContext,Matchdetail.class);
                mintent.putExtra("Result",result);
                mContext.startActivity(mintent);
            }
        });


    }
}
