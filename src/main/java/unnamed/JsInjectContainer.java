package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 要注入网页的 JS 对象（命名空间 → 对象），由网页容器在加载前注入
 */
public class JsInjectContainer {
    private final Map<String, Object> jsObjects = new LinkedHashMap<>();

    public void addJsObject(String namespace, Object jsObject) {
        if (jsObject != null) {
            jsObjects.put(namespace, jsObject);
        }
    }

    public Map<String, Object> getJsObjects() {
        return Collections.unmodifiableMap(jsObjects);
    }
}
