/*
 * Robolectric tests cover the coin screens opened from a chat message: taking gold coins a friend
 * sent, the coin record list, and the silver coin game, which can be agreed to or refused. A
 * received text message carries the coin count, type and batch number as JSON in its "data"
 * attribute. The batch number is what lets a second opening of the same message show it as already
 * handled. AppManager holds the user's coin balance; silverCoins sets it before a game, and taking
 * coins updates it.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.greendao.dblib.logic.MessageDaoInstance;
import com.hyphenate.chat.EMMessage;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.StoreFixture;
import com.torvolia.ketaiyeston.model.bean.SkyInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkyMoneyTest {

    /**
     * Path of the coin operation request, posted both when coins are taken and when a game is
     * settled.
     */
    private static final String OPERATE = "/clouderp-sys-rest/api/coin/coinOperator";

    @Rule
    public final StoreFixture owner = new StoreFixture();

    /**
     * Builds an incoming TXT message from user 10002 carrying 5 coins of type 0 under the given
     * batch number.
     */
    private static EMMessage received(String batchNo) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("10002");
        message.setAttribute("data", "{\"coinNum\":5,\"coinType\":0,\"batchNo\":\"" + batchNo + "\"}");
        return message;
    }

    /** ButterKnife takes the next click only after the main looper has run its re-enabling post. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** As IntentUtils.gotoRecelverSKYDetealActivity / gotoSKYGameDetealActivity open them from the chat. */
    private static <T extends android.app.Activity> T open(Class<T> screen, EMMessage message) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("message", message)).setup().get();
    }

    /**
     * Stores a balance of 120 gold and the given silver, which the game screen then reads through
     * AppManager.
     */
    private static void silverCoins(String silver) {
        SkyInfo coins = new SkyInfo();
        coins.setGoldenCoin("120");
        coins.setSolverCoin(silver);
        AppManager.putSkyInfo(coins);
    }

    @Test
    public void theReceiverTakesTheGoldCoinsOnce() throws InterruptedException {
        RecelverSKYMoneyDetealActivity screen = open(RecelverSKYMoneyDetealActivity.class, received("B001"));
        assertEquals("5", text(screen, R.id.gold_num));
        assertEquals("领取金币", text(screen, R.id.receive_btn));
        // Taking the coins posts amt 5 with coinType 1 and the sender as friendId, then closes the
        // screen.
        screen.findViewById(R.id.receive_btn).performClick();
        StoreFixture.waitFor(screen::isFinishing);
        Map<String, String> sent = StubServer.posted(OPERATE).get(0);
        assertEquals("5", sent.get("amt"));
        assertEquals("1", sent.get("coinType"));
        assertEquals("10002", sent.get("friendId"));
        // The balance in AppManager is updated once the coins are taken, here to 350 silver.
        assertEquals("350", AppManager.getSkyInfo().getSolverCoin());

        // Opening batch B001 again hides the button and shows a taken label, so each batch can be
        // taken only once.
        RecelverSKYMoneyDetealActivity again = open(RecelverSKYMoneyDetealActivity.class, received("B001"));
        assertEquals(View.GONE, again.findViewById(R.id.receive_btn).getVisibility());
        assertEquals("已领取", text(again, R.id.look_recever));
    }

    @Test
    public void theDetailListsTheCoinRecords() throws InterruptedException {
        // The record list's reply is set before the screen starts, with one added entry and one
        // spent entry.
        StubServer.answer("/clouderp-sys-rest/api/coin/getCoinOperatorDetail", "{\"code\":\"000\",\"data\":["
                + "{\"describe\":\"签到奖励\",\"add\":true,\"operatorTime\":\"2026-12-13 09:12:00\",\"integral\":\"+20\"},"
                + "{\"describe\":\"兑换商品\",\"add\":false,\"operatorTime\":\"2026-12-12 18:40:00\",\"integral\":\"-100\"}]}");
        // IntentUtils.gotoSKYDetealActivity: a plain intent
        SKYDetealActivity screen = Robolectric.buildActivity(SKYDetealActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        StoreFixture.waitFor(() -> list.getAdapter().getCount() == 2);
        // A row is inflated straight from the adapter to read its description and its signed
        // amount.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("签到奖励", ((TextView) first.findViewById(R.id.tv_sky_describe)).getText().toString());
        assertEquals("+20", ((TextView) first.findViewById(R.id.tv_sky_integral)).getText().toString());
    }

    @Test
    public void anAgreedGameSettlesTheSilverCoins() throws InterruptedException {
        silverCoins("350");
        SKYGameDetealActivity screen = open(SKYGameDetealActivity.class, received("G001"));
        // The rules are shown before the game is agreed to.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skygame_rule).getVisibility());
        click(screen.findViewById(R.id.agree_game));
        StoreFixture.waitFor(() -> !StubServer.posted(OPERATE).isEmpty());
        // Agreeing posts type 8 with the message's batch number; the result is not fixed, so
        // either outcome message is accepted below.
        assertEquals("8", StubServer.posted(OPERATE).get(0).get("type"));
        assertEquals("G001", StubServer.posted(OPERATE).get(0).get("batchNo"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.game_deteal).getVisibility());
        assertTrue(text(screen, R.id.game_msg).equals("恭喜胜出！") || text(screen, R.id.game_msg).equals("你失败了！"));
    }

    @Test
    public void withoutSilverTheGameIsRefusedAndARefusalIsKept() throws InterruptedException {
        // With 0 silver, the agree button does nothing but show a toast.
        silverCoins("0");
        SKYGameDetealActivity screen = open(SKYGameDetealActivity.class, received("G002"));
        click(screen.findViewById(R.id.agree_game));
        assertEquals("银币余额0,您不能参与游戏", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.refused_game));
        // Refusing closes the screen at once, while the refusal is written in the background, so
        // the test waits on message id G002.
        assertTrue(screen.isFinishing());
        StoreFixture.waitFor(() -> MessageDaoInstance.getInstance().getMessageId("G002") != null);
        // The refused batch, opened again, is shown as refused.
        SKYGameDetealActivity again = open(SKYGameDetealActivity.class, received("G002"));
        assertEquals("已拒绝", text(again, R.id.look_recever));
    }
}
