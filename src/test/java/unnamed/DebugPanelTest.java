package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.main.MainActivity;
import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac.DebugModelItemEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.List;

/**
 * J36 Debug panels: launched from the app's MainActivity, DebugPanelLauncher.launch and DebugMenuLauncher.showDebugMenu
 * put their items into the manager AdManagerProvider hands out (DebugModelManager); the menu's last item is the quiz's
 * own, made by getDebugModel() of the main service the app registers (AnswerMainBusinessService), and its edit sets
 * the quiz page's debug web URL.
 * Where it stops: the permission both launchers ask for is a hidden string the manifest does not hold, so
 * PermissionUtils requests nothing, calls onGranted (empty list) and then onDenied (a toast of hidden text);
 * refresh() hands the items to the panel UI (com.yao.guang.debugtools, not in the tree), so no activity and no dialog
 * is started. AppBootstrap.showDebugPage stops at its SDK-initialised check (MainApplication does not start the SDK);
 * past it, LogConfigLoader.startWithActivity would look the page up by a hidden class name.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {

    @Test
    public void launchersFillThePanelWithTheQuizItemLast() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        DebugPanelLauncher.launch(main);
        // device information and SDK information
        assertEquals(2, DebugModelManager.getInstance(main).getModels().size());

        DebugMenuLauncher.showDebugMenu(main);
        List<DebugModel> models = DebugModelManager.getInstance(main).getModels();
        assertEquals(8, models.size());
        List<?> quizItems = (List<?>) field(models.get(7), "items");
        DebugModelItemEdit edit = (DebugModelItemEdit) field(quizItems.get(0), "edit");
        assertSame(AnswerDebug.class, edit.getClass().getEnclosingClass());
        assertTrue(edit.onChangeValue(main, "debug-page"));
        assertEquals("debug-page", AnswerDebug.getAnswerWebUrl());

        AppBootstrap.showDebugPage(main);
        assertNull(app.getNextStartedActivity());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
