/*
 * Declares a store of AdLoader objects grouped by an ad group id string, with lookup, insertion,
 * replacement, removal, counting, listing and a per-group flag. It extends AdLoaderManager4, so an
 * implementation must satisfy both contracts.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderCache extends AdLoaderManager4 {
    /**
     * Interface fields are implicitly static and final, so this value is computed once, when the
     * interface is initialized.
     */
    String STORE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    AdLoader[] findLoaders(String adGroupId, @Nullable AdLoader loader, boolean addIfNull);

    AdLoader findLoader(String adGroupId, @Nullable AdLoader loader, boolean addIfNull);

    void addLoader(String adGroupId, AdLoader loader);

    boolean setFlag(String adGroupId, boolean flag);

    AdLoader getLoader(String adGroupId);

    int getLoaderCount(String adGroupId, boolean onlyReady);

    AdLoader takeLoader(String adGroupId);

    void removeLoaders(String adGroupId);

    void setLoader(String adGroupId, AdLoader adLoader);

    String dumpKey(String adGroupId);

    void registerLoaders(String adGroupId, AdLoaderManager4 loaders);

    Set<AdLoaderEntry> listLoaders(String adGroupId, boolean debug);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets();
}
