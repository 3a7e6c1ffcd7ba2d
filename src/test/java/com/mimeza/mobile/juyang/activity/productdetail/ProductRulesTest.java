/*
 * Drives the product detail and review pages against the test server's state and checks the shop's
 * rules rather than the layout. A guest who taps favourite is sent to login with nothing stored,
 * and a logged-in user asking for more than the stock is refused. SKU prices and the quantity
 * limits are read from the SKU dialog, and a coupon claim and the review tab counts are checked
 * against the server's data. skuDialog is the shared step: each SKU check opens the dialog through
 * the page's add button and reads the dialog that holds the quantity box.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.activity.login.LwlLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the detail pages rest on: refusals, SKU prices and quantities, coupons, review tabs. */
public class ProductRulesTest extends AppTest {

    /**
     * Returns the latest dialog only once it holds R.id.pcounts, so an earlier dialog that is
     * still the latest is never handed back.
     */
    private static Dialog skuDialog(LwlProductDetailActivity page) {
        pause();
        page.add.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pcounts) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void guestFavouriteAsksForLoginAndStockIsChecked() {
        LwlProductDetailActivity page = ProductDetailTest.open("p1-2");
        page.bottom_collect.performClick();
        assertEquals(LwlLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Passes whether favourites were never written or hold no p1- product, so the guest's tap
        // must store no favourite.
        assertTrue(!server.state.has("productFavorites") || !server.state.get("productFavorites").toString().contains("\"p1-"));

        login("13800000721");
        // The page is opened again after login; the guest page above is not reused.
        LwlProductDetailActivity again = ProductDetailTest.open("p1-2");
        Dialog sku = skuDialog(again);
        ((EditText) sku.findViewById(R.id.pcounts)).setText("16");
        pause();
        sku.findViewById(R.id.next).performClick();
        // Sixteen is refused with the 库存不足 toast, and the dialog must stay open so the user can
        // lower the count.
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sku.isShowing());
    }

    @Test
    public void skuPricesAndQuantityBounds() {
        LwlProductDetailActivity page = ProductDetailTest.open("p7-1");
        // A running promotion: 299 instead of 368 for the cheapest SKU, the same 69 off the other.
        assertEquals("299.00", page.price.getText().toString());
        assertEquals("598.00", page.oprice.getText().toString());
        Dialog sku = skuDialog(page);
        tapIn(sku.getWindow().getDecorView(), "12瓶装");
        // Picking the 12瓶装 SKU changes the dialog price to 629.00.
        waitFor(() -> "629.00".contentEquals(((TextView) sku.findViewById(R.id.price)).getText()));
        EditText count = sku.findViewById(R.id.pcounts);
        // Subtracting at the starting count of 1 leaves 1, the lower bound.
        sku.findViewById(R.id.psubtract).performClick();
        assertEquals("1", count.getText().toString());
        // Typed values are clamped as they are entered: 250 becomes the maximum of 200 with a
        // toast, and 0 below becomes 1.
        count.setText("250");
        assertEquals("200", count.getText().toString());
        assertEquals("已达到最大购买数量", ShadowToast.getTextOfLatestToast());
        // Adding at 200 stays at 200.
        sku.findViewById(R.id.padd).performClick();
        assertEquals("200", count.getText().toString());
        count.setText("0");
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void couponsAreClaimedOnceAndReviewsCountByKind() {
        login("13800000731");
        LwlProductDetailActivity page = ProductDetailTest.open("p1-1");
        // Claiming needs a logged-in user, hence the login above.
        page.coupon_rela.performClick();
        Dialog coupons = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(coupons.getWindow().getDecorView()).contains("旗舰店满减券"));
        // Success is checked three ways: the toast, cp1 in the server's userCoupons, and the
        // button label turning to 已领取.
        tapIn(coupons.getWindow().getDecorView(), "领取");
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.get("userCoupons").toString().contains("cp1"));
        waitFor(() -> texts(coupons.getWindow().getDecorView()).contains("已领取"));

        // The review page is opened with type "4"; the counts add up, 全部（4） being 2 good, 1
        // middling and 1 bad, with 1 of them carrying a picture.
        Intent intent = new Intent().putExtra("productUuid", "p1-1").putExtra("type", "4");
        LwlProductCommentActivity reviews = Robolectric.buildActivity(LwlProductCommentActivity.class, intent).setup().get();
        waitFor(() -> texts(reviews).contains("好评（2）"));
        for (String tab : new String[]{"全部（4）", "中评（1）", "差评（1）", "有图（1）"}) assertTrue(tab, texts(reviews).contains(tab));
        assertTrue(texts(reviews).contains("王****英"));
        assertTrue(!texts(reviews).contains("李****国"));

        // The review's picture opens the gallery on it.
        ViewGroup pics = ((RecyclerView) reviews.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.gridView);
        // The first row's picture grid is read only after it holds its single picture.
        waitFor(() -> pics.getChildCount() == 1);
        pics.getChildAt(0).performClick();
        Intent shown = shadowOf(reviews).getNextStartedActivity();
        // The gallery intent carries the picture URLs in imgList; only the end of the path is
        // checked, so the host may differ.
        assertTrue(shown.getStringArrayListExtra("imgList").get(0).endsWith("/fileserver/image/review/r1-1.jpg"));
        LwlGalleryActivity gallery = Robolectric.buildActivity(LwlGalleryActivity.class, shown).setup().get();
        // The gallery built from that same intent shows one page per URL, here 1.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.viewPager)).getAdapter().getCount());
        gallery.findViewById(R.id.btn_back).performClick();
        assertTrue(gallery.isFinishing());
    }
}
