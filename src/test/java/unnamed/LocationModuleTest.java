package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.yao.guang.base.beans.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * J33 Location (city): the current city is the one in the server's user info, which the location module gets from
 * the user-info module of the module registry; without user info there is none; the availability query always fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationModuleTest {

    private static String hidden() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** puts a user-info module answering {@code info} into the registry (its instance map) for the run, then puts back what was there */
    @SuppressWarnings("unchecked")
    private static String cityWith(UserInfo info) throws Exception {
        Map<String, ApplicationContextProvider> modules = null;
        for (Field field : ModuleRegistry.class.getDeclaredFields()) {
            if (field.getGenericType() instanceof ParameterizedType
                    && ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1] == ApplicationContextProvider.class) {
                field.setAccessible(true);
                modules = (Map<String, ApplicationContextProvider>) field.get(null);
            }
        }
        String key = UserInfoService.class.getCanonicalName();
        ApplicationContextProvider before = modules.get(key);
        UserInfoService users = (UserInfoService) Proxy.newProxyInstance(UserInfoService.class.getClassLoader(),
                new Class<?>[]{UserInfoService.class},
                (proxy, method, args) -> method.getReturnType() == UserInfo.class ? info : null);
        modules.put(key, users);
        try {
            LocationModule module = new LocationModule();
            module.setApplication(RuntimeEnvironment.getApplication());
            return module.getCurrentCity();
        } finally {
            if (before == null) {
                modules.remove(key);
            } else {
                modules.put(key, before);
            }
        }
    }

    @Test
    public void currentCityIsTheOneOfTheServerUserInfo() throws Exception {
        UserInfo info = new UserInfo();
        String city = hidden() + 1;
        info.setCurrentCity(city);
        assertEquals(city, cityWith(info));
        assertNull(cityWith(null));
    }

    @Test
    public void availabilityQueryAlwaysFails() {
        List<Object> answers = new ArrayList<>();
        new LocationModule().queryAvailability(RuntimeEnvironment.getApplication(), new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                answers.add(result);
            }

            @Override
            public void onFailed(String message) {
                answers.add(message);
            }
        });
        assertEquals(1, answers.size());
        assertEquals(hidden(), answers.get(0));
    }
}
