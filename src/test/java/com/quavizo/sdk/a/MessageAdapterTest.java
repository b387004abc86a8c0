/*
 * Robolectric tests that show a MessageAdapter in a ListView and check its five question rows.
 * They cover each title with its answer, the rebinding of a recycled row, the replacement of the
 * first answer by the service text given to the constructor, and a header tap that toggles both
 * the answer's visibility and the arrow icon. Each test instance gets its own activity to host the
 * list. The show helper must run before any rows are read, because the rows exist only after
 * layout.
 */
package com.quavizo.sdk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvevio.yaohuo.btg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A ListView on the screen, laid out, showing the adapter. */
    private ListView show(MessageAdapter adapter) {
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        activity.setContentView(listView);
        // Runs the pending main-looper work so that layout has run and the child rows exist before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return listView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachQuestionWithItsAnswer() {
        ListView listView = show(new MessageAdapter(activity, null));

        String[] titles = {"如何联系客服妹纸？", "忘记账号怎么办？", "忘记密码怎么办？", "什么是账号登录保护？",
                "网络加载异常，可能出现的原因？"};
        // Only prefixes are checked, so the rest of each answer can change without breaking the
        // test.
        String[] answerStarts = {"客服-小安：1000000001", "【充值过】", "【绑定手机】", "长时间未有登录操作", "(1)网络信号波动"};
        assertEquals(5, listView.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = listView.getChildAt(i);
            assertEquals(titles[i], text(row, R.id.tv_title));
            assertTrue(text(row, R.id.tv_content).startsWith(answerStarts[i]));
        }
    }

    @Test
    public void recycledRowIsBoundToItsNewPosition() {
        ListView listView = show(new MessageAdapter(activity, null));
        View row = listView.getChildAt(0);

        // Passing row 0 as convertView for position 3 must return that same view, rebound, so the
        // title and answer are expected to change in place.
        assertSame(row, listView.getAdapter().getView(3, row, listView));
        assertEquals("什么是账号登录保护？", text(row, R.id.tv_title));
        assertTrue(text(row, R.id.tv_content).startsWith("长时间未有登录操作"));
    }

    @Test
    public void serviceTextReplacesTheContactAnswerUnlessEmpty() {
        ListView listView = show(new MessageAdapter(activity, "客服QQ：123456"));
        assertEquals("客服QQ：123456", text(listView.getChildAt(0), R.id.tv_content));

        // An empty string is treated like null, so the default first answer stays.
        listView = show(new MessageAdapter(activity, ""));
        assertTrue(text(listView.getChildAt(0), R.id.tv_content).startsWith("客服-小安：1000000001"));
    }

    @Test
    public void tapOnQuestionExpandsAndCollapsesWithTheArrow() {
        View row = show(new MessageAdapter(activity, null)).getChildAt(2);
        View header = row.findViewById(R.id.view_expandable_headerlayout);
        View answer = row.findViewById(R.id.tv_content);
        ImageView arrow = row.findViewById(R.id.iv_arrow);
        // isShown is false while the content is GONE, which is the state every item starts in.
        assertFalse(answer.isShown());
        assertEquals(R.drawable.ic_zqsdk_sdk_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        header.performClick();
        assertTrue(answer.isShown());
        assertEquals(R.drawable.ic_zqsdk_sdk_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        header.performClick();
        assertFalse(answer.isShown());
        assertEquals(R.drawable.ic_zqsdk_sdk_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
