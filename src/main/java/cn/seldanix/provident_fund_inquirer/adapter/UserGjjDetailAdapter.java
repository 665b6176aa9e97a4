/*
 * Shows the transaction records of a provident-fund account, one row each, with date, type, amount
 * and company. It adds no click handling, since it neither calls super on bind nor sets listeners
 * at creation.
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
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjDetail;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserGjjDetailAdapter extends BaseAdapter<UserGjjDetail.DetailsBean.ElementsBean, UserGjjDetailAdapter.ViewHolder> {

    /**
     * One formatter per adapter. It uses the device's default locale and time zone, and it is only
     * touched from the bind calls.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public UserGjjDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_user_gjj_detail_layout, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserGjjDetail.DetailsBean.ElementsBean item = mDatas.get(position);

        // arrivalDate is taken as milliseconds since the epoch. For example, 86400000 formats as
        // 1970-01-02 when the device is in UTC.
        holder.tv_operate_time.setText(mDateFormat.format(new Date(item.getArrivalDate())));
        holder.tv_operate_type.setText(item.getType());
        // "%.2f" rounds to two decimals, so 1234.5 shows as "1234.50". It uses the default locale,
        // so the decimal separator follows the device.
        holder.tv_operate_amount.setText(String.format("%.2f", item.getAddAmount()));
        holder.tv_operate_company.setText(item.getCompanyName());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_operate_time)
        TextView tv_operate_time;
        @BindView(R.id.tv_operate_type)
        TextView tv_operate_type;
        @BindView(R.id.tv_operate_amount)
        TextView tv_operate_amount;
        @BindView(R.id.tv_operate_company)
        TextView tv_operate_company;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
