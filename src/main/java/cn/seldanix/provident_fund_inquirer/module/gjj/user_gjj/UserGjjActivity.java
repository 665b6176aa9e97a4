package cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjInfo;
import cn.seldanix.provident_fund_inquirer.module.base.BaseActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail.GjjAmountDetailActivity;

/**
 * Shows one account: the record handed in at once, then the fresh one from the backend; leads to
 * its payment details.
 */
public class UserGjjActivity extends BaseActivity<IUserGjj.Presenter> implements IUserGjj.View {

    private static final String EXTRA_KEY_USER_GJJ_INFO = "EXTRA_KEY_USER_GJJ_INFO";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_gjj_no)
    TextView tv_gjj_no;
    @BindView(R.id.tv_now_amount)
    TextView tv_now_amount;

    private UserGjjBaseInfo.UserGjjInfoBean mUserGjjInfo;

    public static void startActivity(Activity activity, UserGjjBaseInfo.UserGjjInfoBean userGjjInfo) {
        Intent intent = new Intent(activity, UserGjjActivity.class);
        intent.putExtra(EXTRA_KEY_USER_GJJ_INFO, userGjjInfo);
        activity.startActivityForResult(intent, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gjj);
        init();
        getGjjInfos();
    }

    @Override
    public void init() {
        mUserGjjInfo = getIntent().getParcelableExtra(EXTRA_KEY_USER_GJJ_INFO);
        toolbar.setTitle(mUserGjjInfo.getAreaCode() + "公积金");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showUserGjjInfo();
    }

    private void showUserGjjInfo() {
        tv_real_name.setText(mUserGjjInfo.getRealName());
        tv_gjj_no.setText("公积金账号：" + mUserGjjInfo.getGjjNo());
        tv_now_amount.setText("余额：¥ " + mUserGjjInfo.getNowAmount());
    }

    @Override
    public void getGjjInfos() {
        presenter.getGjjInfos(mUserGjjInfo.getId());
    }

    @Override
    public void showGjjInfos(UserGjjInfo data) {
        mUserGjjInfo = data.getUserGjjInfo();
        showUserGjjInfo();
    }

    @OnClick(R.id.tv_btn_details)
    public void onViewClicked() {
        GjjAmountDetailActivity.startActivity(this, mUserGjjInfo.getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setPresenter(IUserGjj.Presenter presenter) {
        if (null == presenter) this.presenter = new UserGjjPresenter(this);
    }
}
