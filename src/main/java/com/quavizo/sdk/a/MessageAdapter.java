/*
 * Supplies a list view with five fixed help questions and their answers, each shown as an
 * expandable row. The constructor can put a caller-supplied answer in place of the first one.
 * getView inflates the row layout once per recycled view and caches its child views in a
 * ViewHolder stored as the view's tag. It then binds the question and answer for the position and
 * attaches an expand listener that swaps the arrow image.
 */
package com.quavizo.sdk.a;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavizo.sdk.ui.expand.ExpandableLayoutItem;
import com.quavizo.sdk.ui.expand.OnExpandListener;
import com.quavizo.sdk.utils.ResourceUtils;

public class MessageAdapter extends BaseAdapter {

    private Context context;

    /**
     * Questions and answers are paired by index. getCount uses only this array's length, so
     * contents needs at least as many entries or getView fails on the extra positions.
     */
    private String[] titles = new String[]{"如何联系客服妹纸？", "忘记账号怎么办？",
            "忘记密码怎么办？", "什么是账号登录保护？", "网络加载异常，可能出现的原因？"};

    private String[] contents = new String[]{"客服-小安：1000000001\n"
            + "官方玩家群：100000002\n" + "客服电话：000-00000000",
            "【充值过】提供任意一笔充值订单号给客服为您查询，快速查找到\n"
                    + "【未充值过】提供｛游戏、区服、帐号、角色名｝信息到客服查询，需要一定时间",
            "【绑定手机】通过验证绑定手机号修改找回\n" + "【未绑手机】联系客服申诉找回",
            "长时间未有登录操作的帐号，将进入帐号保护期，此期间无法登录，联系客服解除保护即可",
            "(1)网络信号波动导致加载异常，可点击加载图片重新加载\n"
                    + "(2)网络联机异常，请断开网络重新连接/切换4g或wifi网络后再登录游戏\n"
                    + "(3)重启手机/重启路由/重启猫，再重新登录游戏进行加载\n"
                    + "(4)以上尝试还不行？联系客服为您处理"};

    private boolean flag = false;

    public MessageAdapter(Context context, String serviceInfo) {
        this.context = context;
        // A non-empty service text replaces the default contact entry
        if (!TextUtils.isEmpty(serviceInfo)) {
            // The contents array is created anew for each adapter, so this replacement affects
            // only this instance.
            contents[0] = serviceInfo;
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder itemHolder;
        // With no view to recycle, the row is inflated and its children are looked up by resource
        // name once; the holder is tagged onto the view so later binds skip the lookups.
        if (view == null) {
            itemHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(ResourceUtils.getId(context, "layout", "zq_sdk_item_message_row"), null);

            itemHolder.title = view.findViewById(ResourceUtils.getId(context, "id", "tv_title"));
            itemHolder.content = view.findViewById(ResourceUtils.getId(context, "id", "tv_content"));
            itemHolder.arrow = view.findViewById(ResourceUtils.getId(context, "id", "iv_arrow"));
            itemHolder.row = view.findViewById(ResourceUtils.getId(context, "id", "row"));
            view.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolder) view.getTag();
        }

        // Text is set on every call because a recycled view may still show another position's
        // entry.
        itemHolder.title.setText(titles[position]);
        itemHolder.content.setText(contents[position]);

        // Flip the arrow icon according to the expanded state
        itemHolder.row.setOnExpandListener(new OnExpandListener() {
            @Override
            public void onExpand(boolean expanded) {
                if (expanded) {
                    itemHolder.arrow.setImageResource(ResourceUtils.getId(context, "drawable", "ic_zqsdk_sdk_up"));
                } else {
                    itemHolder.arrow.setImageResource(ResourceUtils.getId(context, "drawable", "ic_zqsdk_sdk_down"));
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        public TextView title;
        public TextView content;
        public ImageView arrow;
        public ExpandableLayoutItem row;
    }

}
