// Stand-in for the ad SDK's launch chain (SDK not in the tree): the handle SplashAdLauncherActivity passes to showAgreementDialog; proceed() runs next and resumes the launch.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LaunchChain {
    void proceed(Function0<Unit> next);
}
