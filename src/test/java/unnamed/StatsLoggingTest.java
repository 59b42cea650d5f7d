package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.yao.guang.base.log.LogConfigE;
import com.yao.guang.debugtools.model.DebugModel;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;
import com.yao.guang.debugtools.model.subitem.DebugModelItemEditFac;
import com.yao.guang.statistics.cache.repository.StatDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * J35 crash & log capture, J36 debug panels & test switches, J25 (the stats cache database):
 * the log forms the callers use, the log writer and its adapter, the debug flag, the debug-panel model
 * and the Room database built from its generated part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsLoggingTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static List<String> logged(String part) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.length() >= 32 && part.contains(item.msg)) {
                found.add(item.msg);
            }
        }
        return found;
    }

    @Test
    public void logUtilsWritesTheOtherFormsOnlyWhileEnabled() {
        String message = UUID.randomUUID().toString();
        ShadowLog.clear();
        LogUtils.setEnabled(true);
        try {
            LogUtils.info(null, message, false);
            LogUtils.d(null, message);
            LogUtils.w(null, message);
            LogUtils.logError(null, message);
            LogUtils.log(message);
            assertEquals(5, logged(message).size());
            assertTrue(LogUtils.isDebug());
        } finally {
            LogUtils.setEnabled(false);
        }
        ShadowLog.clear();
        LogUtils.info(null, message, false);
        LogUtils.v(null, message);
        assertEquals(0, logged(message).size());
    }

    @Test
    public void logWriterWritesThroughItsAdapterWhenTheAdapterAllows() {
        final boolean[] allow = new boolean[1];
        LogWriter.setListener(new DebugLogAdapter(LogFormat.newBuilder().setShowDetails(false).setCount(0).setTag(hidden()).build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return allow[0];
            }
        });
        try {
            String message = UUID.randomUUID().toString();
            ShadowLog.clear();
            LogWriter.info(message);
            assertEquals(0, logged(message).size());
            allow[0] = true;
            LogWriter.warn(message);
            assertEquals(1, logged(message).size());
        } finally {
            LogWriter.setListener(null);
        }
    }

    @Test
    public void longMessagesAreWrittenInPieces() {
        StringBuilder text = new StringBuilder();
        while (text.length() < 9000) {
            text.append(UUID.randomUUID());
        }
        ShadowLog.clear();
        LogFormat.newBuilder().setShowDetails(false).setCount(0).build().log(Log.INFO, null, text.toString());
        List<String> pieces = logged(text.toString());
        assertEquals(3, pieces.size());
        assertEquals(text.toString(), pieces.get(0) + pieces.get(1) + pieces.get(2));
    }

    @Test
    public void debugFlagIsWhatTheStartSetsAndGatesTheCrashLog() {
        boolean before = DebugConfig.debugEnabled;
        String message = UUID.randomUUID().toString();
        try {
            DebugConfig.debugEnabled = false;
            ShadowLog.clear();
            DebugLog2.debug(hidden(), message);
            assertFalse(DebugConfig.isDebug());
            assertEquals(0, logged(message).size());
            DebugConfig.debugEnabled = true;
            DebugLog2.debug(hidden(), message);
            assertTrue(DebugConfig.isDebug());
            assertEquals(1, logged(message).size());
        } finally {
            DebugConfig.debugEnabled = before;
        }
        assertTrue(DebugLog2.stackTraceToString(new IllegalStateException(message)).contains(message));
    }

    @Test
    public void everyLogCategoryCarriesItsHiddenTag() {
        assertEquals(16, LogConfigE.values().length);
        for (LogConfigE config : LogConfigE.values()) {
            assertEquals(hidden(), config.getValue());
        }
    }

    @Test
    public void debugPanelCollectsTheModelsItIsGiven() {
        Application app = RuntimeEnvironment.getApplication();
        final String[] changed = new String[1];
        DebugModelItem item = DebugModelItemEditFac.lliiliI1l(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(hidden(), hidden(), hidden(), hidden()) {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        changed[0] = value;
                        return true;
                    }
                });
        DebugModelManager manager = AdManagerProvider.getManager(app)
                .addModel(DebugModel.newDebugModel(app, hidden()).appendItem(item))
                .addModel(DebugModel.newDebugModel(app, hidden(), new Runnable() {
                    @Override
                    public void run() {
                    }
                }));
        assertEquals(2, manager.getModels().size());
        assertEquals(0, AdManagerProvider.getManager(app).getModels().size());
    }

    @Test
    public void filtersHandTheEventOnWhenTheyDoNotTakeIt() throws Exception {
        EventFilter all = new EventFilter() {
            @Override
            public boolean accept(String eventName, JSONObject eventData) {
                return true;
            }
        };
        assertTrue(new JsonCallbackWrapper(all).accept(hidden(), new JSONObject()));
        assertFalse(new JsonCallbackWrapper(null).accept(hidden(), new JSONObject()));
    }

    @Test
    public void statDatabaseIsBuiltFromItsGeneratedPart() {
        StatDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatDatabase.class)
                .allowMainThreadQueries()
                .build();
        try {
            assertTrue(database.statDao() instanceof StatDaoImpl);
            assertSame(database.statDao(), database.statDao());
        } finally {
            database.close();
        }
    }
}
