package cn.seldanix.provident_fund_inquirer;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.seldanix.provident_fund_inquirer.bean.gjj.UserGjjBaseInfo;
import cn.seldanix.provident_fund_inquirer.module.gjj.account.AccountActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj.UserGjjActivity;
import cn.seldanix.provident_fund_inquirer.module.main.MainActivity;
import cn.seldanix.provident_fund_inquirer.utils.SPUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountsTest extends AppTestBase {

    static UserGjjBaseInfo.UserGjjInfoBean account(int id, String name, String city, double amount) {
        UserGjjBaseInfo.UserGjjInfoBean account = new UserGjjBaseInfo.UserGjjInfoBean();
        account.setId(id);
        account.setRealName(name);
        account.setAreaCode(city);
        account.setNowAmount(amount);
        return account;
    }

    private static String row(AccountActivity accounts, int position, int id) throws InterruptedException {
        RecyclerView list = accounts.findViewById(R.id.rv_acounts);
        await(() -> list.getChildCount() > position);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static List<UserGjjBaseInfo.UserGjjInfoBean> saved() {
        return SPUtil.getInstance().getUserGjjBaseInfos();
    }

    @Test
    public void drawerOpensTheSavedAccountsWhichShowTheEmptyTextWhenThereAreNone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_accounts, 0);
        AccountActivity accounts = launch(nextStarted());
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.tv_list_empty).getVisibility());
        assertEquals(View.GONE, accounts.findViewById(R.id.rv_acounts).getVisibility());
    }

    @Test
    public void tapOpensTheAccountAndMovesItFirstAndConfirmedLongPressDeletesIt() throws Exception {
        SPUtil.getInstance().addUserGjjBaseInfo(account(201, "李娜", "上海", 61200.75));
        SPUtil.getInstance().addUserGjjBaseInfo(account(101, "张伟", "北京", 25340.5));
        SPUtil.getInstance().addUserGjjBaseInfo(account(201, "李娜", "上海", 61200.75));
        AccountActivity accounts = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("李娜", row(accounts, 0, R.id.tv_real_name));
        assertEquals("上海公积金", row(accounts, 0, R.id.tv_gjj_area));
        assertEquals("上次查询余额：¥ 61200.75", row(accounts, 0, R.id.tv_last_time_amount));
        assertEquals(2, saved().size());

        ((RecyclerView) accounts.findViewById(R.id.rv_acounts)).getChildAt(1).performClick();
        Intent opened = nextStarted();
        assertEquals(UserGjjActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(accounts.isFinishing());
        assertEquals("张伟", saved().get(0).getRealName());

        AccountActivity restarted = Robolectric.buildActivity(AccountActivity.class).setup().get();
        assertEquals("张伟", row(restarted, 0, R.id.tv_real_name));
        for (String name : new String[]{"张伟", "李娜"}) {
            ((RecyclerView) restarted.findViewById(R.id.rv_acounts)).getChildAt(0).performLongClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> !dialog.isShowing());
            assertTrue(saved().stream().noneMatch(a -> a.getRealName().equals(name)));
        }
        assertEquals(View.VISIBLE, restarted.findViewById(R.id.tv_list_empty).getVisibility());
    }
}
