/*
 * Fixed catalogue of driving-test content sections, each pairing a display title, an optional
 * drawable, a navigation route and a breadcrumb path; callers read title, icon and route through
 * the getters. The two plan entries and the four rule and flow entries have no icon and share
 * titles in pairs, so a title alone does not identify an entry.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.obsadex.drivingtest.R;

public enum DrivingTestSection {
   /**
    * An iconRes of -1 marks an entry with no drawable.
    */
   SubTwoPlan(0, "考前准备", -1, "/module/driver/subTwoPlan", "首页 - 科二 - 考前准备"),
   SubThreePlan(1, "考前准备", -1, "/module/driver/subThreePlan", "首页 - 科三 - 考前准备"),
   Refund(2, "驾校退费", R.drawable.J, "/module/driver/tips/refund", "小知识 - 驾校退费"),
   Operate(3, "挡位操作", R.drawable.G, "/module/driver/tips/operate", "小知识 - 挡位操作"),
   Wiper(4, "雨刮器", R.drawable.M, "/module/driver/tips/wiper", "小知识 - 雨刮器"),
   Audit(5, "审核规定", R.drawable.C, "/module/driver/tips/audit", "小知识 - 审核规定"),
   /**
    * This breadcrumb holds two paths joined by a slash.
    */
   Policy(6, "政策解读", R.drawable.H, "/module/driver/tips/policy", "小知识 - 政策解读/首页 - 拿本 - 学法减分是什么"),
   Straight(7, "直行", R.drawable.L, "/module/driver/tips/straight", "小知识 - 直行"),
   Mistake(8, "常见误区", R.drawable.E, "/module/driver/tips/mistake", "小知识 - 常见误区"),
   Brake(9, "刹车技巧", R.drawable.D, "/module/driver/tips/brake", "小知识 - 刹车技巧"),
   Night(10, "夜间行驶", R.drawable.F, "/module/driver/tips/night", "小知识 - 夜间行驶"),
   Stop(11, "停车技巧", R.drawable.K, "/module/driver/tips/stop", "小知识 - 停车技巧"),
   Punish(12, "作弊处罚", R.drawable.I, "/module/driver/tips/punish", "小知识 - 作弊处罚"),
      /**
       * From this entry on, routes sit at the top level instead of under /module/driver.
       */
      SubTwoRule(13, "考试规则", -1, "/subTwoRule", "首页 - 科二 - 考试规则"),
      SubThreeRule(14, "考试规则", -1, "/subThreeRule", "首页 - 科三 - 考试规则"),
      SubTwoFlow(15, "考试流程", -1, "/subTwoFlow", "首页 - 科二 - 考试流程"),
      SubThreeFlow(16, "考试流程", -1, "/subThreeFlow", "首页 - 科三 - 考试流程");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   /**
    * Each id equals the entry's ordinal, 0 through 16 in declaration order.
    */
   private final int id;
   private final String title;
   private final int iconRes;
   private final String route;
   private final String breadcrumb;

   private DrivingTestSection(int id, String title, int iconRes, String route, String breadcrumb) {
      this.id = id;
      this.title = title;
      this.iconRes = iconRes;
      this.route = route;
      this.breadcrumb = breadcrumb;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getRoute() {
      return this.route;
   }
}
