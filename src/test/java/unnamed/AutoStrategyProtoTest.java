package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.protobuf.Message;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * J21 (ad configuration fetch & cache), the auto-strategy part: a strategy answer travels as real
 * protobuf bytes inside the server's NetProtobuf envelope, is parsed the way ProtobufVolleyRequest
 * parses it (the answer's prototype, newBuilderForType().mergeFrom) and AutoStrategyMapper turns it
 * into the Manuscript the strategy cache keeps; a strategy file is cached only from a successful answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoStrategyProtoTest {
    private static final String STRATEGY_ID = Integer.toString(101);
    private static final String PLATFORM = Integer.toString(7);

    private static Message unwrap(byte[] body, Message prototype) throws Exception {
        NetProtobuf.Response envelope = NetProtobuf.Response.parseFrom(body);
        assertEquals(0, envelope.getCode());
        return prototype.newBuilderForType().mergeFrom(envelope.getData()).build();
    }

    private static byte[] wrap(Message answer) {
        return NetProtobuf.Response.newBuilder().setCode(0).setData(answer.toByteString()).build().toByteArray();
    }

    private static AdAutoStrategyProto.AdAutoStrategy strategy() {
        return AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId(STRATEGY_ID)
                .setAdPositionType(3)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2).setBidPriceHigh(900L).setBidPriceLow(100L).addAdPlatforms(PLATFORM)
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapHigh(50L).setEcpmGapLow(10L).setOrdinate(4).setProbability(0.25)))
                .build();
    }

    @Test
    public void strategyAnswerBecomesManuscript() throws Exception {
        AdAutoStrategyProto.AdAutoStrategyResponse sent = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoV2Strategies(strategy()).build();
        AdAutoStrategyProto.AdAutoStrategyResponse received = (AdAutoStrategyProto.AdAutoStrategyResponse)
                unwrap(wrap(sent), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance());
        assertEquals(sent, received);

        Manuscript manuscript = AutoStrategyMapper.convertResponse(received);
        assertEquals(0, manuscript.getChapters().size());
        Manuscript.Chapter chapter = manuscript.getArchivedChapters().get(0);
        assertEquals(STRATEGY_ID, chapter.getTitle());
        assertEquals(3, chapter.getNumber());
        Manuscript.Section section = chapter.getSections().get(0);
        assertEquals(2, section.getLevel());
        assertEquals(900, section.getRank());
        assertEquals(100, section.getSize());
        assertEquals(PLATFORM, section.getTags().get(0));
        Manuscript.Metrics metrics = section.getMetrics().get(0);
        assertEquals(50, metrics.getCount());
        assertEquals(10, metrics.getLimit());
        assertEquals(4, metrics.getDepth());
        assertEquals(0.25, metrics.getWeight(), 0.0);
    }

    @Test
    public void strategyFileAnsweredWithAnErrorStatusIsNotCached() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody(STRATEGY_ID));
        server.start();
        try {
            AdStrategyCache cache = AdStrategyCache.getInstance();
            ArrayBlockingQueue<Boolean> outcome = new ArrayBlockingQueue<>(1);
            new FileLoader(cache).loadFile(PLATFORM, server.url("/").toString(), new ResultCallback2<String>() {
                public void onSuccess(String path) { outcome.add(true); }
                public void onFailure(String message) { outcome.add(false); }
            });
            assertEquals(false, outcome.poll(10, TimeUnit.SECONDS));
            assertEquals(null, cache.getReadableFile(PLATFORM));
        } finally {
            server.shutdown();
        }
    }
}
