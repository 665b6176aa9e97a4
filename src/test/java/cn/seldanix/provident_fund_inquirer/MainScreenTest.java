package cn.seldanix.provident_fund_inquirer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.module.area.AreasActivity;
import cn.seldanix.provident_fund_inquirer.module.main.MainActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj.UserGjjActivity;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestBase {

    private static void fill(Activity activity, String user, String pwd) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
    }

    private static void awaitToast(String toast) throws InterruptedException {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void startRegistersTheDeviceOnceAsGuestThenOpensTheCityList() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(RuntimeEnvironment.getApplication(), MyApp.sContext);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(AreasActivity.class.getName(), next[0].getComponent().getClassName());
        Map<String, String> registration = requests("/about/index").get(0);
        assertEquals("1", registration.get("guest"));
        assertEquals(HttpConfig.DEVICE_ID, registration.get("deviceId"));
        assertEquals("1", SPUtil.getInstance().getIsPass());
        assertNotEquals(BuildConfig.publickKey, SPUtil.getInstance().getPublickKey());

        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> nextStarted() != null);
        List<Map<String, String>> registrations = requests("/about/index");
        assertEquals(2, registrations.size());
        assertNull(registrations.get(1).get("guest"));
    }

    @Test
    public void cityFormFillsTheRowsShowsTheCodeRowOnlyWhenAskedAndIsRestoredOnTheNextStart() throws Exception {
        MainActivity main = openMain("北京");
        await(() -> requests("/gjj/code/" + HttpConfig.DEVICE_ID).size() == 1);
        assertEquals("公积金账号:", text(main, R.id.tv_lab_user_name));
        assertEquals("请输入公积金账号", ((EditText) main.findViewById(R.id.et_user_name)).getHint().toString());
        assertTrue((((EditText) main.findViewById(R.id.et_pwd)).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_verify_code).getVisibility());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_helpers)).getAdapter().getItemCount());

        chooseCity(main, "上海");
        await(() -> "身份证号:".equals(text(main, R.id.tv_lab_user_name)));
        assertEquals(View.GONE, main.findViewById(R.id.ll_verify_code).getVisibility());

        chooseCity(main, "火星");
        awaitToast("暂不支持火星的公积金查询");

        System.setProperty(RetrofitFactory.KEY_BASE_URL, "http://127.0.0.1:1/");
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("身份证号:", text(restarted, R.id.tv_lab_user_name));
        restarted.findViewById(R.id.tv_btn_login).performClick();
        assertEquals("身份证号不能为空!", ShadowToast.getTextOfLatestToast());
        Menu menu = ((Toolbar) restarted.findViewById(R.id.toolbar)).getMenu();
        await(() -> menu.findItem(R.id.action_city) != null);
        assertEquals("上海", menu.findItem(R.id.action_city).getTitle().toString());
    }

    @Test
    public void loginEncryptsThePasswordOpensTheAccountEvenAfterAPauseAndSavesIt() throws Exception {
        MainActivity main = openMain("上海");
        await(() -> "身份证号:".equals(text(main, R.id.tv_lab_user_name)));
        fill(main, "310101199001011234", "011234");
        main.findViewById(R.id.tv_btn_login).performClick();
        // The user leaves the app and comes back while the query runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(UserGjjActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotEquals("011234", requests("/gjj/login").get(0).get("password"));
        List<UserGjjBaseInfo.UserGjjInfoBean> saved = SPUtil.getInstance().getUserGjjBaseInfos();
        assertEquals(1, saved.size());
        assertEquals("李娜", saved.get(0).getRealName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndEndsTheLoading() throws Exception {
        MainActivity main = openMain("长沙");
        await(() -> "身份证号:".equals(text(main, R.id.tv_lab_user_name)));
        fill(main, "430102198805060011", "wrong");
        main.findViewById(R.id.tv_btn_login).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitToast("账号或密码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The server's message names QQ客服 for a frozen account.
        fill(main, "430102199203040022", "040022");
        main.findViewById(R.id.tv_btn_login).performClick();
        awaitToast("数据异常");

        // Without isPass "1" the password goes as it is, which this server can't decrypt.
        SPUtil.getInstance().setIsPass("0");
        fill(main, "430102198805060011", "060011");
        main.findViewById(R.id.tv_btn_login).performClick();
        awaitToast("登录信息解密失败");
        List<Map<String, String>> logins = requests("/gjj/login");
        assertEquals("060011", logins.get(logins.size() - 1).get("password"));
    }

    @Test
    public void helpersPanelTogglesAndOpensOnlyClickableEntries() throws Exception {
        MainActivity main = openMain("北京");
        RecyclerView helpers = main.findViewById(R.id.rv_helpers);
        await(() -> helpers.getAdapter().getItemCount() == 2);
        main.findViewById(R.id.ll_spread_status).performClick();
        assertEquals(View.VISIBLE, helpers.getVisibility());
        assertTrue(main.findViewById(R.id.iv_spread_status).isSelected());
        await(() -> helpers.getChildCount() == 2);

        helpers.getChildAt(1).performClick();
        assertNull(nextStarted());
        helpers.getChildAt(0).performClick();
        Intent browse = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://example.com/help/password", browse.getDataString());

        main.findViewById(R.id.ll_spread_status).performClick();
        assertEquals(View.GONE, helpers.getVisibility());
        assertFalse(main.findViewById(R.id.iv_spread_status).isSelected());
    }

    @Test
    public void pullToRefreshRegistersAgainAndStopsTheSpinnerAndSaysSoWhenTheNetworkFails() throws Exception {
        MainActivity main = openMain("北京");
        await(() -> requests("/gjj/code/").size() == 1);
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        refresh.setRefreshing(true);
        main.onRefresh();
        await(() -> requests("/gjj/code/").size() == 2);
        assertEquals(2, requests("/gjj/readyLogin").size());
        assertEquals(2, requests("/about/index").size());
        assertFalse(refresh.isRefreshing());

        System.setProperty(RetrofitFactory.KEY_BASE_URL, "http://127.0.0.1:1/");
        refresh.setRefreshing(true);
        main.onRefresh();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitToast("网络异常，请稍后重试");
        assertFalse(refresh.isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
