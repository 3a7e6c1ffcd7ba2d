/*
 * Tests the videos tab of HomeActivity and the video detail screen against the test server.
 * Helpers find a list row by its text, a video record in server.state by uuid, and the
 * DynamicFragment among home's fragments. Like and follow clicks are checked both in the row texts
 * and in the server's likedBy and storeFavorites data. The detail test checks the player, the
 * comment length limit, and that a new comment is saved and listed first. The last test checks
 * that following from a video the server lacks leaves the favourites unchanged.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.sltpaya.tablayout.XTabLayout;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The videos tab lists a category's videos; like and follow reach the stand-in; the detail plays and takes comments. */
public class VideoTest extends AppTest {

    /**
     * Searches only rows that are currently laid out; a miss fails with every text in the list.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    private static JsonObject video(String uuid) {
        // Returns null when no video has the uuid.
        for (JsonElement v : server.state.getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("uuid").getAsString().equals(uuid)) return v.getAsJsonObject();
        }
        return null;
    }

    private static android.support.v4.app.Fragment videos(HomeActivity home) {
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Returns null until the fragment is added, which happens only after the videos tab is
            // selected.
            if (f instanceof com.mimeza.mobile.juyang.fragment.DynamicFragment) return f;
        }
        return null;
    }

    @Test
    public void videosTabLikesFollowsAndSwitchesCategory() {
        String me = login("13800000271");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        XTabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(2), true);
        waitFor(() -> texts(home).contains("冬季泡脚的三个讲究"));
        RecyclerView list = videos(home).getView().findViewById(R.id.category_listview);
        // Newest first within the category.
        assertTrue(texts(list).indexOf("冬季泡脚的三个讲究") < texts(list).indexOf("晨练八段锦 跟着做十分钟"));

        row(list, "冬季泡脚的三个讲究").findViewById(R.id.parise).performClick();
        waitFor(() -> texts(row(list, "冬季泡脚的三个讲究")).contains("31"));
        // The liked row shows video v2, whose likedBy array must now hold the user's uuid.
        assertTrue(video("v2").getAsJsonArray("likedBy").toString().contains(me));

        pause();
        row(list, "冬季泡脚的三个讲究").findViewById(R.id.follow).performClick();
        waitFor(() -> texts(row(list, "冬季泡脚的三个讲究")).contains("已关注"));
        // Matches by serialized text, so the server must write customerUuid immediately before
        // storeUuid.
        assertTrue(server.state.getAsJsonArray("storeFavorites").toString().contains("\"customerUuid\":\"" + me + "\",\"storeUuid\":\"s2\""));
        // A new follow also reloads the category; that reply lands before the tab is switched.
        settle();

        ((com.mimeza.mobile.juyang.view.CustomTabLayout) videos(home).getView().findViewById(R.id.main_tablayout)).getTabLayout().getTabAt(1).select();
        waitFor(() -> texts(home).contains("健步鞋怎么挑"));
    }

    @Test
    public void detailPlaysAndTakesAComment() {
        login("13800000272");
        // The me tab keeps the user's bound phone, which the comment box asks for.
        HomeActivity home = open(HomeActivity.class, null);
        XTabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab 4 is the me tab; loading it stores the bound mobile that the wait below looks for.
        tabs.selectTab(tabs.getTabAt(4), true);
        waitFor(() -> "13800000272".equals(new com.ralnolor.juyang.util.SharedPreferencesUtils(home).get("mobile", "")));
        tabs.selectTab(tabs.getTabAt(2), true);
        waitFor(() -> texts(home).contains("晨练八段锦 跟着做十分钟"));
        row(videos(home).getView().findViewById(R.id.category_listview), "晨练八段锦 跟着做十分钟").findViewById(R.id.msg).performClick();
        LwlDynamicActivity detail = next(home, LwlDynamicActivity.class);
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // The detail starts with two comments and waits until the shop name is shown.
        waitFor(() -> comments.getAdapter().getItemCount() == 2 && texts(detail).contains("康乐银发旗舰店"));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("晨练八段锦 跟着做十分钟", "康乐银发旗舰店", "2", "康步男士健步鞋 防滑软底")));
        assertEquals(2, ((StandardGSYVideoPlayer) detail.findViewById(R.id.video)).getCurrentState());

        EditText input = detail.findViewById(R.id.comment_edit_text);
        StringBuilder tooLong = new StringBuilder();
        // Exactly 150 characters is already refused, as the toast shows.
        for (int i = 0; i < 150; i++) tooLong.append('好');
        input.setText(tooLong);
        detail.findViewById(R.id.comment_send_text).performClick();
        assertEquals("发布评论的字数超限,输入字数大于150汉字", ShadowToast.getTextOfLatestToast());

        input.setText("学会了，谢谢分享");
        detail.findViewById(R.id.comment_send_text).performClick();
        // The list reloads with the new comment first, and the count follows.
        waitFor(() -> comments.getAdapter().getItemCount() == 3 && texts(detail).contains("3"));
        // Item 0 is the new comment, so the list shows the newest comment first.
        assertEquals("学会了，谢谢分享", ((com.ralnolor.juyang.base.adapter.BaseAdapter<com.mimeza.mobile.juyang.data.VideoCommentListModel.PagerBean.ResultsBean>) comments.getAdapter()).getItem(0).getAppraiseContent());
        JsonArray all = server.state.getAsJsonArray("videoAppraises");
        // Counts matches by splitting: n occurrences give n+1 pieces, because closing brackets
        // always follow the last match. Three comments give four pieces, and 4 - 1 = 3.
        assertEquals(3, all.toString().split("\"contentUuid\":\"v1\"").length - 1);
    }

    @Test
    public void followOnAVideoTheServerDoesNotHaveDoesNothing() {
        login("13800000273");
        LwlDynamicActivity detail = open(LwlDynamicActivity.class, new Intent().putExtra("contentUuid", "v999"));
        waitFor(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        // String.valueOf turns a missing array into "null", so the comparison still works when no
        // favourite exists.
        String favourites = String.valueOf(server.state.get("storeFavorites"));
        // the user taps 关注 on the empty detail
        tap(detail, R.id.focus);
        // Lets any pending reply arrive before the favourites are compared.
        settle();
        assertEquals(favourites, String.valueOf(server.state.get("storeFavorites")));
    }
}
