/*
 * Shows the saved provident fund accounts read from SPUtil in a RecyclerView, or an empty-state
 * text when there are none. onCreate sets the layout, then init() loads the list and wires the
 * adapter, whose click and long-click callbacks come back to this class. A tap moves that account
 * to the front of the stored list, opens UserGjjActivity for it and closes this screen. A long
 * press asks for confirmation, then deletes the account from storage and refreshes the view.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.adapter.BaseAdapter;
import cn.seldanix.provident_fund_inquirer.adapter.GjjAccountAdapter;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.module.base.BaseActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj.UserGjjActivity;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import java.util.List;

public class AccountActivity extends BaseActivity<IAccount.Presenter> implements BaseAdapter.OnItemClickListner<UserGjjBaseInfo.UserGjjInfoBean>,
        BaseAdapter.OnItemLongClickListner<UserGjjBaseInfo.UserGjjInfoBean>, IAccount.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_acounts)
    RecyclerView rv_acounts;
    @BindView(R.id.tv_list_empty)
    TextView tv_list_empty;

    private GjjAccountAdapter mGjjAccountAdapter;
    /**
     * The click and delete handlers edit this same list instance and write it back whole to
     * SPUtil, so the stored order follows this list; it may be null when nothing is stored.
     */
    private List<UserGjjBaseInfo.UserGjjInfoBean> mUserGjjInfos;

    private void initData() {
        mGjjAccountAdapter = new GjjAccountAdapter(this);
        mGjjAccountAdapter.setOnItemClickListner(this);
        mGjjAccountAdapter.setOnItemLongClickListner(this);
        mUserGjjInfos = SPUtil.getInstance().getUserGjjBaseInfos();
    }

    private void initView() {
        rv_acounts.setAdapter(mGjjAccountAdapter);
        rv_acounts.setLayoutManager(new LinearLayoutManager(this));
        toolbar.setTitle("快速查询账号");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void startActivity(Activity activity) {
        // A negative request code makes Android treat this as a plain start, so no result is
        // delivered back to the caller.
        activity.startActivityForResult(new Intent(activity, AccountActivity.class), -1);
    }

    @Override
    public void init() {
        initData();
        initView();
        // Null and empty both show the empty text; the adapter receives data only in the non-empty
        // branch.
        if (mUserGjjInfos == null || mUserGjjInfos.isEmpty()) {
            rv_acounts.setVisibility(View.GONE);
            tv_list_empty.setVisibility(View.VISIBLE);
        } else {
            rv_acounts.setVisibility(View.VISIBLE);
            tv_list_empty.setVisibility(View.GONE);
            mGjjAccountAdapter.updateData(mUserGjjInfos);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gjj_account);
        init();
    }

    @Override
    public void onItemClick(View v, int pos, UserGjjBaseInfo.UserGjjInfoBean data) {
        // Removing and then inserting at index 0 makes the tapped account the first entry, so
        // tapping C in [A, B, C] gives [C, A, B], which is then persisted so it appears first next
        // time.
        mUserGjjInfos.remove(data);
        mUserGjjInfos.add(0, data);
        SPUtil.getInstance().setUserGjjBaseInfos(mUserGjjInfos); //更新账号列表顺序

        UserGjjActivity.startActivity(this, data);
        // Because this screen finishes here, leaving UserGjjActivity does not come back to this
        // list.
        finish();
    }

    @Override
    public void onItemLongClick(View v, int pos, UserGjjBaseInfo.UserGjjInfoBean data) {
        new AlertDialog.Builder(this)
                .setTitle("友情提醒")
                .setMessage("是否确认删除姓名为“" + data.getRealName() + "”的公积金账户？")
                .setPositiveButton("确认", (p, w) -> {
                    // The deletion is persisted as soon as it is confirmed; cancelling the dialog
                    // leaves both the list and storage untouched.
                    mUserGjjInfos.remove(data);
                    SPUtil.getInstance().setUserGjjBaseInfos(mUserGjjInfos);
                    //更新UI
                    if (mUserGjjInfos.isEmpty()) {
                        rv_acounts.setVisibility(View.GONE);
                        tv_list_empty.setVisibility(View.VISIBLE);
                    } else {
                        mGjjAccountAdapter.updateData(mUserGjjInfos);
                    }
                    mGjjAccountAdapter.updateData(mUserGjjInfos);
                })
                .setNegativeButton("取消", (p, w) -> {
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public void setPresenter(IAccount.Presenter presenter) {
        // A presenter is built here only when null is passed in; a non-null argument is not
        // assigned to the field.
        if (null == presenter) {
            this.presenter = new AccountPresenter(this);
        }
    }

}
