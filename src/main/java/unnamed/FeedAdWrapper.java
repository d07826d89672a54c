/*
 * Adapts a FeedBean to the AdItem interface, holding the bean for the wrapper's lifetime and an
 * optional view set through setAdView. destroy drops only the view; the bean stays reachable
 * through getAdBean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralterix.android.ad.repository.model.FeedBean;

public final class FeedAdWrapper implements AdItem {
   private final FeedBean adBean;
   private View adView;

   public FeedAdWrapper(FeedBean adBean) {
      Intrinsics.checkNotNullParameter(adBean, "adBean");
      this.adBean = adBean;
   }

   @Override
   public String getAdType() {
      return "";
   }

   public final FeedBean getAdBean() {
      return this.adBean;
   }

   @Override
   public void destroy() {
      this.adView = null;
   }

   public final void setAdView(View adView) {
      this.adView = adView;
   }

   @Override
   public View getAdView() {
      return null;
   }
}
