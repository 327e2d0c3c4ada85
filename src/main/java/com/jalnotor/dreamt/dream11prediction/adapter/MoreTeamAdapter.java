/*
 * Shows one image per row for a list of team entries. Each list_more_team row loads an image whose
 * address is SharedPrefsUtils.BASEURL followed by the entry's relative image path. Loading uses
 * Glide, with finallogo as both the placeholder and the error image.
 */
package com.jalnotor.dreamt.dream11prediction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnotor.dreamt.dream11prediction.R;
import com.jalnotor.dreamt.dream11prediction.model.MoreteamModel;
import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

import java.util.List;

public class MoreTeamAdapter extends RecyclerView.Adapter<MoreTeamAdapter.MyViewHolder> {

    private List<MoreteamModel.Result> teamList;
    private Context mContext;
    private RecyclerView mRecyclerView;
    SharedPrefsUtils sharedPrefsUtils;

    /**
     * Each position is its own view type, so a holder is only reused for the position it was
     * created for.
     */
    public int getItemViewType(int i) {
        return i;
    }

    public int getItemCount() {
        return this.teamList.size();
    }

    public MoreTeamAdapter(RecyclerView recyclerView, Context context, List<MoreteamModel.Result> list) {
        this.mContext = context;
        this.teamList = list;
        this.mRecyclerView = recyclerView;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        MoreTeamAdapter adapter;
        public ImageView dream11teamimage;


        public MyViewHolder(MoreTeamAdapter moreTeamAdapter, View view) {
            super(view);
            this.adapter = moreTeamAdapter;
            this.dream11teamimage = view.findViewById(R.id.dream11teamimage);


        }


    }

    /**
     * Inflated without attaching, as RecyclerView attaches rows itself; all types share one
     * layout.
     */
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_more_team, viewGroup, false));
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        final MoreteamModel.Result result = this.teamList.get(i);

        // The address is plain string concatenation, so the stored path must fit directly onto
        // BASEURL. A null path becomes the text "null" at the end of the address. The same full
        // address is logged under tag "IMG" before loading.
        Log.e("IMG", SharedPrefsUtils.BASEURL + result.getDream11teamimageUrl());

        Glide.with(mContext)
                .load(SharedPrefsUtils.BASEURL + result.getDream11teamimageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.finallogo).error(R.drawable.finallogo))
                .into(myViewHolder.dream11teamimage);

    }

}
