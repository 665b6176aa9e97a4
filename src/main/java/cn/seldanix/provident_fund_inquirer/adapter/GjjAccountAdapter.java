/*
 * Lists saved provident-fund accounts, one row each, showing the holder's name, the area and the
 * last queried balance. Row listeners are attached both when a holder is created and again by
 * BaseAdapter on every bind. Because the later setter replaces the earlier one, the bind-time
 * listeners are the ones that fire.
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
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;

public class GjjAccountAdapter extends BaseAdapter<UserGjjBaseInfo.UserGjjInfoBean, GjjAccountAdapter.ViewHolder> {
    public GjjAccountAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflateItemView(R.layout.item_gjj_account_layout, parent));
        if (mOnItemClickListner != null) {
            // Looks up the position at click time through getAdapterPosition, so it stays correct
            // after items move. It is overwritten on the first bind, though.
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                mOnItemClickListner.onItemClick(v, position, mDatas.get(position));
            });
        }
        if (mOnItemLongClickListner != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                mOnItemLongClickListner.onItemLongClick(v, position, mDatas.get(position));
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Called first so the row listeners are set before the texts. These replace the ones from
        // onCreateViewHolder whenever a listener is present.
        super.onBindViewHolder(holder, position);
        UserGjjBaseInfo.UserGjjInfoBean account = mDatas.get(position);
        holder.tv_real_name.setText(account.getRealName());
        // The area code is shown with the text "公积金" appended, for example a code of 110000 gives
        // "110000公积金".
        holder.tv_gjj_area.setText(account.getAreaCode() + "公积金");
        // The amount is concatenated as is, with no rounding or formatting applied here.
        holder.tv_last_time_amount.setText("上次查询余额：¥ " + account.getNowAmount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_real_name)
        TextView tv_real_name;
        @BindView(R.id.tv_gjj_area)
        TextView tv_gjj_area;
        @BindView(R.id.tv_last_time_amount)
        TextView tv_last_time_amount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
