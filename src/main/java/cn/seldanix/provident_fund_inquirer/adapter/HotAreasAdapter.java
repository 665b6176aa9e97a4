/*
 * Lists popular areas as single-name rows. The click listener is attached once per holder to the
 * name view, not to the whole row. It reports the area at the holder's current adapter position.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;

public class HotAreasAdapter extends BaseAdapter<AreasData.Area, HotAreasAdapter.ViewHolder> {
    public HotAreasAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final ViewHolder holder = new ViewHolder(inflateItemView(R.layout.item_hot_area_layout, viewGroup));
        // Read when the holder is created. A listener set after holders exist never reaches those
        // holders.
        if (mOnItemClickListner != null) {
            holder.tv_area_name.setOnClickListener(v -> {
                // Taken at click time, so the index reflects moves made since the row was bound.
                int position = holder.getAdapterPosition();
                mOnItemClickListner.onItemClick(v, position, mDatas.get(position));
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AreasData.Area area = mDatas.get(position);
        holder.tv_area_name.setText(area.getName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_name)
        TextView tv_area_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
