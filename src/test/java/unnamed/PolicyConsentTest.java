package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IPolicyProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * J5 Privacy-policy consent: the host's splash hands the user's answer to AppSettings.setPolicyAccepted;
 * it is persisted (isPolicyAccepted reads it back, so the quiz no longer needs the prompt: canShowPrompt
 * false) and announced as the sticky PolicyChangedEvent the splash screen subscribes to. The main looper
 * stays paused, so no delayed exit path of the privacy code can run.
 * (Every hidden preference key is "", so the flag that gates the event is the consent itself: a refusal is
 * persisted but not announced; only the acceptance is asserted on the event.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PolicyConsentTest {

    private IPolicyProvider hostProvider;

    // a host that leaves the answer to the SDK's stored flag (its provider answers null)
    @Before
    public void hostWithoutOwnAnswer() {
        hostProvider = ComponentManager.Companion.getInstance().getPolicyProvider();
        ComponentManager.Companion.getInstance().setPolicyProvider(() -> null);
    }

    @After
    public void restore() {
        ComponentManager.Companion.getInstance().setPolicyProvider(hostProvider);
        EventBus.getDefault().removeStickyEvent(PolicyChangedEvent.class);
    }

    @Test
    public void acceptanceIsPersistedAndAnnouncedSticky() {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.preInit(app, AppConfig.builder().build());
        EventBus.getDefault().removeStickyEvent(PolicyChangedEvent.class);

        AppSettings.getInstance().setPolicyAccepted(true);

        PolicyChangedEvent event = EventBus.getDefault().getStickyEvent(PolicyChangedEvent.class);
        assertNotNull(event);
        assertTrue(event.isAgree());
        assertTrue(AppSettings.getInstance().isPolicyAccepted());
        assertFalse(AppSettings.getInstance().canShowPrompt());

        AppSettings.getInstance().setPolicyAccepted(false);
        assertFalse(AppSettings.getInstance().isPolicyAccepted());
        assertTrue(AppSettings.getInstance().canShowPrompt());
    }
}
