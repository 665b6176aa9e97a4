package cn.seldanix.provident_fund_inquirer;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import cn.seldanix.provident_fund_inquirer.module.gjj.account.AccountActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.gjj_detail.GjjAmountDetailActivity;
import cn.seldanix.provident_fund_inquirer.module.gjj.user_gjj.UserGjjActivity;
import cn.seldanix.provident_fund_inquirer.utils.RetrofitFactory;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserGjjTest extends AppTestBase {

    @Test
    public void accountScreenShowsTheHandedInAccountThenTheFreshRecordAndOpensItsPayments() throws Exception {
        Activity host = Robolectric.buildActivity(AccountActivity.class).setup().get();
        UserGjjActivity.startActivity(host, AccountsTest.account(201, "李娜", "上海", 1.0));
        System.setProperty(RetrofitFactory.KEY_BASE_URL, "http://127.0.0.1:1/");
        UserGjjActivity account = launch(nextStarted());
        assertEquals("李娜", text(account, R.id.tv_real_name));
        assertEquals("余额：¥ 1.0", text(account, R.id.tv_now_amount));

        System.setProperty(RetrofitFactory.KEY_BASE_URL, backend.url());
        account.getGjjInfos();
        await(() -> text(account, R.id.tv_now_amount).equals("余额：¥ 61200.75"));
        assertEquals("公积金账号：310101199001011234", text(account, R.id.tv_gjj_no));

        account.findViewById(R.id.tv_btn_details).performClick();
        launch(nextStarted());
        await(() -> requests("/gjj/loadDetails").size() == 1);
        assertEquals("201", requests("/gjj/loadDetails").get(0).get("userGjjId"));
        shadowOf(account).clickMenuItem(android.R.id.home);
        assertTrue(account.isFinishing());
    }

    @Test
    public void paymentDetailsListTheRecordsWithDividersBetweenRowsAndUpCloses() throws Exception {
        Activity host = Robolectric.buildActivity(AccountActivity.class).setup().get();
        GjjAmountDetailActivity.startActivity(host, 101);
        GjjAmountDetailActivity details = launch(nextStarted());
        RecyclerView list = details.findViewById(R.id.rv_gjj_detail_infos);
        await(() -> list.getChildCount() == 3);
        assertEquals("2024-11-01", text(details, R.id.tv_operate_time));
        assertEquals("汇缴", text(details, R.id.tv_operate_type));
        assertEquals("2400.00", text(details, R.id.tv_operate_amount));
        assertEquals("北京星河科技有限公司", text(details, R.id.tv_operate_company));

        Rect first = new Rect(), last = new Rect();
        list.getDecoratedBoundsWithMargins(list.getChildAt(0), first);
        list.getDecoratedBoundsWithMargins(list.getChildAt(2), last);
        assertTrue(first.height() > list.getChildAt(0).getHeight());
        assertEquals(last.height(), list.getChildAt(2).getHeight());

        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }
}
