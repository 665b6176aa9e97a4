/*
 * Generic base for the app's RecyclerView adapters. It holds the data list, the context and
 * inflater, and optional click and long-click listeners. Subclasses supply onCreateViewHolder and
 * usually call super.onBindViewHolder to get row listeners. updateData swaps the list and redraws
 * every row. Listeners should be set before data arrives, because they are read when rows are
 * bound or created.
 */
package cn.seldanix.provident_fund_inquirer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<D> mDatas;
    protected OnItemClickListner mOnItemClickListner;
    protected OnItemLongClickListner mOnItemLongClickListner;
    protected LayoutInflater mInflater;


    public BaseAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // Before the first updateData the list is null, and the adapter reports zero rows instead
        // of failing.
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the index itself, so it follows the row's place and not its content.
        return position;
    }


    protected View inflateItemView(@NonNull int res, @NonNull ViewGroup container) {
        // attachToRoot is false: the RecyclerView adds the row itself, and the parent is passed
        // only so the layout params are resolved.
        return mInflater.inflate(res, container, false);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (mOnItemClickListner != null) {
            // The lambda captures the position from bind time. After the list changes, the row
            // reports that index until it is bound again.
            holder.itemView.setOnClickListener(v -> mOnItemClickListner.onItemClick(holder.itemView, position, mDatas.get(position)));
        }
        if (mOnItemLongClickListner != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemLongClickListner.onItemLongClick(holder.itemView, position, mDatas.get(position));
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            });
        }
    }


    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.mOnItemClickListner = onItemClickListner;
    }

    public void setOnItemLongClickListner(OnItemLongClickListner onItemLongClickListner) {
        this.mOnItemLongClickListner = onItemLongClickListner;
    }

    public void updateData(@NonNull List<D> datas) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged makes every
        // visible row rebind from it.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListner<T> {
        public void onItemClick(View view, int position, T data);
    }

    public interface OnItemLongClickListner<T> {
        void onItemLongClick(View view, int position, T data);
    }
}
