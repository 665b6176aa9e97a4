/*
 * Screen for picking the city of a provident fund account. On creation it builds a hot-city grid
 * adapter and a full-list adapter and binds them to two lists. It first shows any area data cached
 * in SPUtil, then asks the presenter to fetch fresh data, which it renders through showAreas.
 * Tapping any city returns its name to the caller as the activity result and closes the screen.
 */
package cn.seldanix.provident_fund_inquirer.module.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import cn.seldanix.provident_fund_inquirer.R;
import cn.seldanix.provident_fund_inquirer.adapter.AllAreasAdapter;
import cn.seldanix.provident_fund_inquirer.adapter.BaseAdapter;
import cn.seldanix.provident_fund_inquirer.adapter.HotAreasAdapter;
import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;
import cn.seldanix.provident_fund_inquirer.module.base.BaseActivity;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

/**
 * Acts as the click listener for both adapters, so a tap in either list ends in the same
 * onItemClick handler.
 */
public class AreasActivity extends BaseActivity<IAreas.Presenter> implements BaseAdapter.OnItemClickListner<AreasData.Area>, IAreas.View {

    private AllAreasAdapter mAllAreasAdapter;
    private HotAreasAdapter mHotAreasAdapter;
    @BindView(R.id.rv_all_areas)
    RecyclerView rv_all_areas;
    @BindView(R.id.rv_hot_areas)
    RecyclerView rv_hot_areas;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Must run before initView, because initView hands these adapters to the recycler views and
     * would pass null otherwise.
     */
    private void initData() {
        mHotAreasAdapter = new HotAreasAdapter(this);
        mHotAreasAdapter.setOnItemClickListner(this);
        mAllAreasAdapter = new AllAreasAdapter(this);
        mAllAreasAdapter.setOnItemClickListner(this);
    }

    private void initView() {
        toolbar.setTitle("选择公积金所在城市");
        setSupportActionBar(toolbar);
        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home by closing
        // the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Hot cities are laid out three per row. The full list uses a single vertical column.
        rv_hot_areas.setLayoutManager(new GridLayoutManager(this, 3));
        rv_hot_areas.setAdapter(mHotAreasAdapter);

        rv_all_areas.setLayoutManager(new LinearLayoutManager(this));
        rv_all_areas.setAdapter(mAllAreasAdapter);
    }

    /**
     * The caller reads the chosen city name from the "Area_Name" extra after receiving RESULT_OK.
     */
    private void setActivityResult(AreasData.Area data) {
        Intent intent = new Intent();
        intent.putExtra("Area_Name", data.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AreasActivity.class), requestCode);
    }

    @Override
    public void getAreas() {
        presenter.getAreas();
    }

    /**
     * Shows cached data before any network request, so the lists are filled at once when a cache
     * exists and stay empty when none does.
     */
    @Override
    public void init() {
        initData();
        initView();
        AreasData areasData = SPUtil.getInstance().getAreasData();
        if (null != areasData)
            showAreas(areasData);
    }


    /**
     * The layout is set before init because init touches the toolbar and lists. getAreas comes
     * last so that a later network result overwrites the cached view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_areas);
        init();
        getAreas();
    }

    @Override
    public void onItemClick(View view, int position, AreasData.Area areaData) {
        setActivityResult(areaData);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When passed null, creates the default AreasPresenter wired to this view.
     */
    @Override
    public void setPresenter(IAreas.Presenter presenter) {
        if (null == presenter) this.presenter = new AreasPresenter(this);
    }

    /**
     * The hot list takes the tree map's hot areas as they are, while the full list gets them
     * regrouped into blocks by produceAreasBlocks.
     */
    @Override
    public void showAreas(AreasData areasData) {
        mHotAreasAdapter.updateData(areasData.getTreeMap().getHotAreas());
        mAllAreasAdapter.updateData(AreasData.produceAreasBlocks(areasData.getTreeMap()));
    }
}
