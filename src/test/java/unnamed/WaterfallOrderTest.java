package unnamed;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * J22 (ad selection engine, waterfall): before a position's loaders are made, AdLoader2 puts the position's ad
 * configs in waterfall order - highest eCPM first (a config without a third-party eCPM counts 0) - and gives them
 * ranks that go up by one at every change of price, so that configs with the same price share a rank.
 * When a position takes a ready ad from its cache pools (AdLoadController2.pickBestLoader), the candidates are
 * ranked by AdPriceComparator: the highest eCPM wins and a pool that had nothing (null) comes last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterfallOrderTest {

    @Before
    public void setUpSdkModules() {
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        AdClassRegistrar.registerAll();
        ModuleRegistry.initModules(RuntimeEnvironment.getApplication());
    }

    private static PositionConfigBean.PositionConfigItem item(String adId, Double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setThirdEcpm(ecpm);
        return item;
    }

    @Test
    public void configsAreOrderedByEcpmAndEqualPricesShareARank() {
        PositionConfigBean config = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item("low", 10.0));
        items.add(item("none", null));
        items.add(item("high", 80.0));
        items.add(item("mid-a", 30.0));
        items.add(item("mid-b", 30.0));
        config.setAdConfig(items);
        AdLoader2 loader = new AdLoader2(null, config, null, false);

        List<AdItem> ads = loader.removeExpired(loader.sortAds(loader.getAds(), null));

        assertEquals(5, ads.size());
        assertEquals("high", ads.get(0).item.getAdId());
        assertEquals(1, ads.get(0).rank);
        assertEquals(2, ads.get(1).rank);
        assertEquals(2, ads.get(2).rank);
        assertEquals(30.0, ads.get(1).item.getEcpmPrice(), 0);
        assertEquals(30.0, ads.get(2).item.getEcpmPrice(), 0);
        assertEquals("low", ads.get(3).item.getAdId());
        assertEquals(3, ads.get(3).rank);
        assertEquals("none", ads.get(4).item.getAdId());
        assertEquals(4, ads.get(4).rank);
        assertSame(items.get(1), ads.get(4).item);
    }

    private static final class PricedLoader extends AdLoader {
        PricedLoader(double ecpm) {
            super(null, null, item("code", ecpm), null, new AdSlotState(), "position");
        }

        @Override
        public void loadAd() {
        }

        @Override
        public void showAd(Activity activity) {
        }
    }

    @Test
    public void poolCandidatesAreRankedByEcpmAndAnEmptyPoolComesLast() {
        AdLoader low = new PricedLoader(12.0);
        AdLoader high = new PricedLoader(95.5);
        AdLoader mid = new PricedLoader(40.0);
        List<AdLoader> candidates = new ArrayList<>(Arrays.asList(null, low, high, mid));

        Collections.sort(candidates, new AdPriceComparator());

        assertSame(high, candidates.get(0));
        assertSame(mid, candidates.get(1));
        assertSame(low, candidates.get(2));
        assertEquals(null, candidates.get(3));
    }

    private static AdLoadController2 slot() {
        return new AdLoadController2(RuntimeEnvironment.getApplication(), new TextHolder("position"));
    }

    private static Card card(AdLoadController2 slot) {
        Card card = new Card();
        card.setConfig(slot);
        return card;
    }

    /** The best loader, taken from the priority pool, leaves the slot keyed by that pool's id, not by its base id. */
    @Test
    public void aLoaderFromThePriorityPoolKeysTheSlotByThatPool() {
        AdLoadController2 slot = slot();
        AdLoader loader = new PricedLoader(50.0);
        loader.loadSucceeded = true;
        loader.markPriority();
        AdLoaderCache2.getDefaultPreloadTracker().saveLoader(slot.getRequestCount(), loader);

        assertSame(loader, AdLoadController2.requestLoaderFor(slot, new PositionConfigBean(), true));
        assertEquals(slot.getRequestCount(), slot.getAdPositionId());
    }

    /** A loader that a pooled ad of a higher price replaces goes back to the slot's cache not destroyed. */
    @Test
    public void aLoaderReplacedByAPooledAdOfHigherPriceIsNotDestroyed() {
        AdLoadController2 slot = slot();
        slot.startLoad();
        AdCascadeLoader chain = new AdCascadeLoader(card(slot));
        AdLoader passed = new PricedLoader(20.0);
        passed.loadSucceeded = true;
        passed.setChain(chain);
        chain.head = passed;
        AdLoader pooled = new PricedLoader(60.0);
        pooled.loadSucceeded = true;
        pooled.setRequestParams(slot(), "position");
        AdLoaderCache2.getDefaultStrategy().addLoader(slot.getRetryCountText(), pooled);

        boolean replaced = chain.attemptLoad(passed);
        AdLoaderCache2.getDefaultStrategy().clearAdLoaders(slot.getRetryCountText());

        assertTrue(replaced);
        assertSame(pooled, chain.head);
        assertFalse(passed.isReleased());
    }

    /** A chain made from a copy of the request's card takes the same bid mode and strategy tier as the original. */
    @Test
    public void aCopiedCardKeepsItsBidModeAndTier() {
        Card card = card(slot());
        card.setLevel(2);
        card.setLevel2(4);

        Card copy = card.copy();
        AdCascadeLoader chain = new AdCascadeLoader(copy);

        assertEquals(card, copy);
        assertEquals(2, chain.bidMode);
        assertEquals(4, chain.retryLimit);
    }

    /** A loader made without an ad source (PricedLoader) is not linked by the chain tracker, and nothing throws. */
    @Test
    public void theChainTrackerPassesOverALoaderWithoutSource() {
        AdLoader loader = new PricedLoader(20.0);

        new AdChainTracker("position").fillLoaderInfo(loader);

        assertNull(loader.linkedAdId);
    }

    /** validateChain breaks a chain whose last loader leads back to the head at the loader that closed the loop. */
    @Test
    public void aLoopInTheChainIsBrokenAtItsLastLoader() {
        AdLoader first = new PricedLoader(30.0);
        AdLoader second = new PricedLoader(20.0);
        AdLoader third = new PricedLoader(10.0);
        for (AdLoader loader : Arrays.asList(first, second, third)) {
            loader.loadSucceeded = true;
        }
        first.setNext(second);
        second.setPrev(first);
        second.setNext(third);
        third.setPrev(second);
        third.setNext(first);
        AdCascadeLoader chain = new AdCascadeLoader(card(slot()));
        chain.head = first;

        assertTrue(chain.validateChain());

        assertNull(third.getNext());
        assertSame(third, second.getNext());
    }

    /** In a closed slot without a bid limit, a bidding loader that finished is dispatched as any other. */
    @Test
    public void aBiddingLoaderInAClosedSlotWithoutBidLimitIsDispatched() {
        AdLoadController2 slot = slot();
        slot.setConfig(new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem(), 0L, 0L);
        PositionConfigBean.PositionConfigItem bid = item("bid", 50.0);
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(new ArrayList<>(Collections.singletonList(bid)));
        AdLoader bidder = new AdLoader(null, null, bid, null, new AdSlotState(), "position") {
            @Override
            public void loadAd() {
            }

            @Override
            public void showAd(Activity activity) {
            }
        };
        bidder.setPositionConfig(config);
        bidder.setBidding(true);
        AdCascadeLoader chain = new AdCascadeLoader(card(slot));
        chain.head = bidder;

        assertTrue(slot.isClosed() && bidder.isBidding());

        chain.dispatchLoader(bidder);

        assertFalse(bidder.belowThreshold);
    }

    /** A slot handed a bid to beat keeps out of its pool a loaded bidder whose eCPM does not beat that bid. */
    @Test
    public void aBidderThatDoesNotBeatTheHandedInBidIsNotPooled() {
        AdLoadController2 slot = slot();
        BidRecord bid = new BidRecord();
        bid.setEcpm(50.0);
        slot.setStatusListener(bid);
        AdLoader bidder = new PricedLoader(40.0);
        bidder.loadSucceeded = true;

        new ThresholdLoader(card(slot)).putLoader("position", bidder);

        java.util.Set<AdLoaderEntry> pooled = slot.getAdPool().getLoaderSet3("position");
        assertTrue(pooled == null || pooled.isEmpty());
    }

    /** A restart asked while the loaders' range is being loaded is kept to be replayed when that load ends. */
    @Test
    public void aRestartDuringALoadIsKeptForLater() throws Exception {
        AdLoadManager manager = new AdLoadManager(null);
        Field loading = AdLoadManager.class.getDeclaredField("loading");
        loading.setAccessible(true);
        ((AtomicBoolean) loading.get(manager)).set(true);

        manager.restart();

        assertTrue(manager.pendingRequest.get());
    }

    @Test
    public void aLongWaterfallKeepsEqualPricesInConfigOrder() {
        PositionConfigBean config = new PositionConfigBean();
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (int i = 0; i < 32; i++) {
            items.add(item(String.valueOf(i), i % 2 == 0 ? 20.0 : 10.0));
        }
        config.setAdConfig(items);
        AdLoader2 loader = new AdLoader2(null, config, null, false);

        List<AdItem> ads = loader.removeExpired(loader.sortAds(loader.getAds(), null));

        for (int i = 0; i < 32; i++) {
            assertEquals(String.valueOf(i < 16 ? 2 * i : 2 * (i - 16) + 1), ads.get(i).item.getAdId());
            assertEquals(i < 16 ? 1 : 2, ads.get(i).rank);
        }
    }

    /** As AdLoaderSelector.loadTopTwo collects the pools' loaders: the best and the next one. */
    @Test
    public void poolCandidatesOfTheSamePriceAreAllKeptInOrder() {
        AdLoader first = new PricedLoader(30.0);
        AdLoader second = new PricedLoader(30.0);
        java.util.NavigableSet<AdLoaderWrapper> candidates = new java.util.TreeSet<>();
        candidates.add(new AdLoaderWrapper(first));
        candidates.add(new AdLoaderWrapper(second));
        candidates.add(new AdLoaderWrapper(first));

        assertEquals(2, candidates.size());
        assertSame(first, candidates.first().loader);
        AdLoaderWrapper next = candidates.higher(candidates.first());
        assertSame(second, next == null ? null : next.loader);
    }

    /** A ready loader that cannot take over yet is held as the chain's candidate; a weaker one that follows does not replace it. */
    @Test
    public void theHeldCandidateKeepsTheHigherPriority() {
        AdLoader loading = new PricedLoader(60.0);
        AdLoader strong = new PricedLoader(50.0);
        AdLoader weak = new PricedLoader(40.0);
        strong.priority = 5;
        weak.priority = 1;
        strong.loadSucceeded = weak.loadSucceeded = true;
        Card card = card(slot());
        card.setCode("position");
        WaterfallAdShower chain = new WaterfallAdShower(card);
        chain.head = loading;

        chain.onLoaderReceived(strong);
        chain.onLoaderReceived(weak);

        assertSame(strong, chain.currentLoader);
    }

    /** eCPM config entries sort newest first within a type (or platform and code id), whatever their order. */
    @Test
    public void ecpmEntriesSortNewestFirstWithinTheirKind() {
        EcpmConfig.SeriesEcpm old1 = series(1, 1), type2 = series(2, 5), new1 = series(1, 9);
        List<EcpmConfig.SeriesEcpm> series = new ArrayList<>(Arrays.asList(old1, type2, new1));
        Collections.sort(series);
        assertTrue(series.indexOf(new1) < series.indexOf(old1));

        EcpmConfig.AdIdEcpm oldA = adId("a", "x", 1), otherPlatform = adId("b", "x", 5), otherCode = adId("a", "y", 7),
                newA = adId("a", "x", 9);
        List<EcpmConfig.AdIdEcpm> adIds = new ArrayList<>(Arrays.asList(oldA, otherPlatform, otherCode, newA));
        Collections.sort(adIds);
        assertTrue(adIds.indexOf(newA) < adIds.indexOf(oldA));
    }

    private static EcpmConfig.SeriesEcpm series(int adType, long execTime) {
        EcpmConfig.SeriesEcpm entry = new EcpmConfig.SeriesEcpm();
        entry.adType = adType;
        entry.execTime = execTime;
        return entry;
    }

    private static EcpmConfig.AdIdEcpm adId(String platform, String codeId, long execTime) {
        EcpmConfig.AdIdEcpm entry = new EcpmConfig.AdIdEcpm();
        entry.adPlatform = platform;
        entry.codeId = codeId;
        entry.execTime = execTime;
        return entry;
    }
}
