/*
 * Keeps a list of package names, stored in a PreferenceStore as one delimited string, and finds
 * which of them is installed. The lazily created singleton loads the list from preferences in its
 * constructor. updatePackageNames replaces the in-memory list and rewrites the stored string only
 * when the contents differ. findInstalledPackage scans the list in order for the first installed
 * name, and load runs that scan on a background thread and reports the result on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PackageBlockList {
    /**
     * This is volatile so the unsynchronized first check in getInstance sees a fully constructed
     * object.
     */
    private static volatile PackageBlockList instance = null;

    /**
     * It stays null until a stored value is loaded or a list is set; Arrays.asList yields a
     * fixed-size list backed by the split array.
     */
    private List<String> packageNames;

    private PreferenceStore preferences;

    public PackageBlockList() {
        preferences = new PreferenceStore(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        String packageNamesStringy = preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty stored string leaves packageNames null, which the other methods treat
        // the same as an empty list.
        if(!TextUtils.isEmpty(packageNamesStringy)) {
            packageNames = Arrays.asList(packageNamesStringy.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    public static PackageBlockList getInstance() {
        long start = System.currentTimeMillis();
        PackageBlockList retVal;
        if(instance == null) {
            synchronized (PackageBlockList.class) {
                try {
                    // The second null check under the class lock stops concurrent first calls from
                    // building two instances; a constructor failure is rethrown after the timing
                    // print.
                    if(instance == null) {
                        instance = new PackageBlockList();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602282L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                retVal = instance;
            }
        } else {
            retVal = instance;
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602282L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retVal;
        }
    }

    public boolean updatePackageNames(List<String> newPackageNames) {
        long start = System.currentTimeMillis();
        boolean retVal;
        // Null lists count as size 0, so a null list and an empty list compare as unchanged.
        final int oldPacknNameSize = packageNames != null ? packageNames.size() : 0;
        final int newPackageNameSize = newPackageNames != null ? newPackageNames.size() : 0;
        boolean is_updated = oldPacknNameSize != newPackageNameSize;
        if(!is_updated && oldPacknNameSize == newPackageNameSize) {
            // With equal sizes, each old name is looked up in the new list and the first missing
            // one marks a change. Duplicates can hide a change: old [a, a] against new [a, b]
            // finds every old name and reports no update.
            if(oldPacknNameSize > 0) {
                for(String oldPackageName : packageNames) {
                    boolean foundBySameName = false;
                    for(String newPackageName : newPackageNames) {
                        if(newPackageName.equals(oldPackageName)) {
                            foundBySameName = true;
                            break;
                        }
                    }
                    if(!foundBySameName) {
                        is_updated = true;
                        break;
                    }
                }
            }
        }
        // The held list is replaced even when no change is found, so the caller's list object
        // becomes the one later scanned and returned by getFilteredKeys.
        packageNames = newPackageNames;
        if(is_updated) {
            // A null or empty new list produces and stores an empty string.
            StringBuffer packageNamesStringy = new StringBuffer();
            if(newPackageNames != null) {
                for (String packName : newPackageNames) {
                    if (packageNamesStringy.length() > 0) {
                        packageNamesStringy.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    packageNamesStringy.append(packName);
                }
            }
            preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), packageNamesStringy.toString());
        }
        // This is true exactly when the stored value was rewritten above.
        retVal = is_updated;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602282L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retVal;
        }
    }

    public String findInstalledPackage() {
        long start = System.currentTimeMillis();
        String retVal;
        // It returns the first name, in list order, that ActivityStarter reports installed, and
        // null when the list is null or empty or no name matches.
        if(packageNames != null && packageNames.size() > 0) {
            for(String packageName : packageNames) {
                boolean is_installed = ActivityStarter.isPackageInstalled(AppBootstrap.getApplication(), packageName);
                if (is_installed) {
                    retVal = packageName;
                    {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602282L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return retVal;
                    }
                }
            }
            retVal = null;

            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602282L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return retVal;
            }
        }
        retVal = null;

        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602282L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retVal;
        }
    }

    /** Receives the first blocked package found installed, or null. */
    public interface Callback {
        void onResult(String packageName);
    }

    /** Looks for an installed blocked package off the main thread and answers on the main thread. */
    public void load(Context context, final Callback callback) {
        // findInstalledPackage runs on the BackgroundExecutor, and its result, possibly null, is
        // posted to the callback on the main thread.
        BackgroundExecutor.execute(() -> {
            final String found = findInstalledPackage();
            ThreadHelper.postToMainThread(() -> callback.onResult(found));
        });
    }

    public List<String> getFilteredKeys() {
        // This returns the held list itself rather than a copy, or an immutable empty list when
        // none is set.
        return packageNames != null ? packageNames : Collections.<String>emptyList();
    }
}
