/*
 * Shows a numbered list of help entries from the pre-login data. Entries whose click flag is 1 are
 * tappable and show an expand icon; all others are disabled and hide it. Row click handling comes
 * from BaseAdapter through super.onBindViewHolder.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.bean.login.ReadyLoginDataBean;

public class HelpersAdapter extends BaseAdapter<ReadyLoginDataBean.HelpersBean, HelpersAdapter.ViewHolder> {
    public HelpersAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReadyLoginDataBean.HelpersBean helper = mDatas.get(position);
        // The addition happens before the concatenation, so position 0 with header "X" shows
        // "1、X".
        holder.tv_helper_desc.setText(position + 1 + "、" + helper.getHeader());
        // Set on every bind. A TextView scrolls marquee text only while it is selected.
        holder.tv_helper_desc.setSelected(true);
        // Both branches set both the enabled state and the icon visibility, so a recycled row
        // never keeps the previous entry's state. A disabled item view does not deliver clicks to
        // the listener set in super.
        if (helper.getClick() == 1) {
            holder.itemView.setEnabled(true);
            holder.iv_spread_status.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setEnabled(false);
            holder.iv_spread_status.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_helper_layout, parent));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_helper_desc)
        TextView tv_helper_desc;
        @BindView(R.id.iv_spread_status)
        ImageView iv_spread_status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
