package cn.seldanix.provident_fund_inquirer;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;
import cn.seldanix.provident_fund_inquirer.module.area.AreasActivity;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AreasTest extends AppTestBase {

    @Test
    public void cityListShowsHotCitiesInThreeColumnsAndHandsTheTappedCityBack() throws Exception {
        AreasActivity areas = Robolectric.buildActivity(AreasActivity.class).setup().get();
        RecyclerView hot = areas.findViewById(R.id.rv_hot_areas);
        RecyclerView all = areas.findViewById(R.id.rv_all_areas);
        await(() -> hot.getAdapter().getItemCount() == 6 && all.getChildCount() > 0);
        assertEquals(3, ((GridLayoutManager) hot.getLayoutManager()).getSpanCount());

        ViewGroup blockA = (ViewGroup) ((ViewGroup) all.getChildAt(0)).getChildAt(1);
        blockA.getChildAt(0).performClick();
        assertTrue(areas.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        assertEquals("安庆", shadowOf(areas).getResultIntent().getStringExtra("Area_Name"));
    }

    @Test
    public void cachedCitiesShowOnTheNextLaunchWithoutTheNetworkAndUpCloses() throws Exception {
        AreasActivity first = Robolectric.buildActivity(AreasActivity.class).setup().get();
        await(() -> SPUtil.getInstance().getAreasData() != null);
        first.finish();

        System.setProperty(RetrofitFactory.KEY_BASE_URL, "http://127.0.0.1:1/");
        AreasActivity areas = Robolectric.buildActivity(AreasActivity.class).setup().get();
        assertEquals(6, ((RecyclerView) areas.findViewById(R.id.rv_hot_areas)).getAdapter().getItemCount());
        shadowOf(areas).clickMenuItem(android.R.id.home);
        assertTrue(areas.isFinishing());
    }

    @Test
    public void produceAreasBlocksMakesOneBlockPerLetterFieldAndLeavesHotAreasOutAndTheListShowsEmptyOnes() throws Exception {
        AreasData.Area beijing = new AreasData.Area();
        beijing.setName("北京");
        AreasData.TreeMapBean treeMap = new AreasData.TreeMapBean();
        treeMap.setB(Collections.singletonList(beijing));
        treeMap.setHotAreas(Collections.singletonList(beijing));

        List<AreasData.AreasBlock> blocks = AreasData.produceAreasBlocks(treeMap);
        assertEquals(18, blocks.size());
        for (AreasData.AreasBlock block : blocks) {
            assertEquals(1, block.getBlockName().length());
            if (block.getBlockName().equals("B")) assertEquals("北京", block.getAreas().get(0).getName());
            else assertNull(block.getAreas());
        }

        // The city list shows such blocks, as it does when the server leaves letters out.
        AreasData areasData = new AreasData();
        areasData.setTreeMap(treeMap);
        SPUtil.getInstance().setAreasData(areasData);
        System.setProperty(RetrofitFactory.KEY_BASE_URL, "http://127.0.0.1:1/");
        AreasActivity areas = Robolectric.buildActivity(AreasActivity.class).setup().get();
        RecyclerView all = areas.findViewById(R.id.rv_all_areas);
        await(() -> all.getChildCount() > 1);
        ((ViewGroup) ((ViewGroup) all.getChildAt(1)).getChildAt(1)).getChildAt(0).performClick();
        assertEquals("北京", shadowOf(areas).getResultIntent().getStringExtra("Area_Name"));
    }
}
