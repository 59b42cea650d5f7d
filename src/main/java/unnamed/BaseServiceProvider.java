/*
 * Abstract AdProvider base whose getService looks up the AdService module in ModuleRegistry by
 * class on every call, returning what the registry holds without caching it.
 */
package unnamed;

public abstract class BaseServiceProvider implements AdProvider {
    public AdService getService(){
        long currentTimeMillis = System.currentTimeMillis();
        AdService adService = ModuleRegistry.getModule(AdService.class);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601996L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adService;
    }
}
