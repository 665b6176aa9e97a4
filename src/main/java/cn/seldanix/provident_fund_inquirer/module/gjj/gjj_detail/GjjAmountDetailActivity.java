/*
 * Displays the payment detail list for one provident fund account, whose id arrives in the
 * launching Intent. onCreate builds the adapter and toolbar, then asks the presenter to fetch
 * details for that id. The presenter calls back showGjjDetails, which pushes the returned elements
 * into the RecyclerView adapter. The toolbar home button closes the screen.
 */
package cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.adapter.UserGjjDetailAdapter;
import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjDetail;
import cn.seldanix.provident_fund_inquirer.module.base.BaseActivity;
import cn.seldanix.provident_fund_inquirer.utils.NoBottomItemDividerDecoration;

public class GjjAmountDetailActivity extends BaseActivity<IGjjAmountDetail.Presenter> implements IGjjAmountDetail.View {

    private static final String EXTRA_KEY_USER_GJJ_AMOUNT_DETAIL = "EXTRA_KEY_USER_GJJ_AMOUNT_DETAIL";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_gjj_detail_infos)
    RecyclerView rv_gjj_detail_infos;

    private UserGjjDetailAdapter mUserGjjDetailAdapter;

    private int mUserGjjId;

    private void initData() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent to the presenter.
        mUserGjjId = getIntent().getIntExtra(EXTRA_KEY_USER_GJJ_AMOUNT_DETAIL, 0);
        mUserGjjDetailAdapter = new UserGjjDetailAdapter(this);
    }

    private void initView() {
        toolbar.setTitle("缴费明细");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rv_gjj_detail_infos.setAdapter(mUserGjjDetailAdapter);
        rv_gjj_detail_infos.setLayoutManager(new LinearLayoutManager(this));
        rv_gjj_detail_infos.addItemDecoration(NoBottomItemDividerDecoration.createDivider(this, R.drawable.line_divider));
    }

    public static void startActivity(Activity activity, int userGjjId) {
        Intent intent = new Intent(activity, GjjAmountDetailActivity.class);
        intent.putExtra(EXTRA_KEY_USER_GJJ_AMOUNT_DETAIL, userGjjId);
        // As with the account list, a negative request code means no result comes back.
        activity.startActivityForResult(intent, -1);
    }

    @Override
    public void getGjjDetails() {
        // The inherited presenter must already be set by the time onCreate gets here, since it is
        // dereferenced directly.
        presenter.getGjjDetails(mUserGjjId);
    }

    @Override
    public void init() {
        initData();
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gjj_amount_detail);
        init();
        // Runs after init() so the adapter exists before any response can reach showGjjDetails.
        getGjjDetails();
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
    public void setPresenter(IGjjAmountDetail.Presenter presenter) {
        if (null == presenter)
            this.presenter = new GjjAmountDetailPresenter(this);
    }

    @Override
    public void showGjjDetails(UserGjjDetail data) {
        // Only the element list inside details reaches the adapter; the other fields of the
        // response are not shown.
        mUserGjjDetailAdapter.updateData(data.getDetails().getElements());
    }
}
