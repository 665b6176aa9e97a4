/*
 * Shows areas grouped into titled blocks. Each RecyclerView row is one block, and its areas are
 * inflated as child TextViews into a vertical container. Clicks are wired per area, not per row,
 * and report the tapped area to the shared listener from BaseAdapter.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;

public class AllAreasAdapter extends BaseAdapter<AreasData.AreasBlock, AllAreasAdapter.ViewHolder> {
    public AllAreasAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public AllAreasAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows carry no click handling of their own; only the area views created at bind time get
        // listeners.
        return new ViewHolder(inflateItemView(R.layout.item_all_area_block_layout, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull AllAreasAdapter.ViewHolder holder, int position) {
        AreasData.AreasBlock block = mDatas.get(position);
        holder.tv_area_block_name.setText(block.getBlockName());
        // A letter the server left out has no list, and its block shows no areas.
        int areasSize = block.getAreas() == null ? 0 : block.getAreas().size();
        // Holders are recycled. Without clearing, a reused row would keep the previous block's
        // area views and append the new ones after them.
        holder.ll_area_block.removeAllViews();
        for (int i = 0; i < areasSize; i++) {
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_all_area_layout, holder.ll_area_block, false);
            view.setText(block.getAreas().get(i).getName());
            holder.ll_area_block.addView(view);
            // The listener is read at bind time. A listener set after rows are bound reaches only
            // rows bound later.
            if (mOnItemClickListner != null) {
                final int finalI = i;
                // The listener always receives position 0 and an AreasData.Area as data, so it
                // must rely on the data argument. finalI exists because the lambda can only
                // capture an effectively final index.
                view.setOnClickListener(v -> mOnItemClickListner.onItemClick(v, 0, block.getAreas().get(finalI)));
            }
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_block_name)
        TextView tv_area_block_name;
        @BindView(R.id.ll_area_block)
        LinearLayoutCompat ll_area_block;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
