/*
 * A fastjson property pre-filter that lets only the annotated properties of one response class be
 * serialized. The constructor collects each JSONField name, or the field name when the
 * annotation's name is empty, from the target class's own declared fields into an include set. For
 * every property of an object of the target type, apply checks an exclude set before that include
 * set. Objects of other types pass unfiltered, so nested values keep all their properties.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class JsonFieldFilter implements PropertyPreFilter {

    /**
     * 需要包含的属性名称
     */
    private final Set<String> includedNames = new HashSet<String>();

    /**
     * 需要排除的属性名称
     */
    private final Set<String> excludedNames = new HashSet<String>();

    /**
     * 目标对象
     */
    private final Class<?> targetClass;

    /**
     * 构造方法，根据目标类字段上 JSONField 注解的名称（未写名称时用字段名）填充包含列表
     *
     * @param targetClass 目标对象
     */
    public JsonFieldFilter(Class<? extends BaseResponse> targetClass) {
        this.targetClass = targetClass;
        // getDeclaredFields returns only the fields declared on this class, so annotated fields
        // inherited from a superclass such as BaseResponse are not added to the include set.
        Field[] declaredFields = targetClass.getDeclaredFields();
        for (Field field : declaredFields) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                includedNames.add(annotation.name().isEmpty() ? field.getName() : annotation.name());
            }
        }
    }

    public Set<String> getIncludedNames() {
        long j = System.currentTimeMillis();
        Set<String> returnSet = includedNames;
        j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return returnSet;
    }

    /**
     * Returns the live set rather than a copy. It starts empty, and any names callers add to it
     * change what apply lets through.
     */
    public Set<String> getExcludedNames() {
        long j = System.currentTimeMillis();
        Set<String> returnSet = excludedNames;
        j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return returnSet;
    }

    /**
     * Returning true lets fastjson write the property called name on object, and false skips it.
     */
    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {
        long j = System.currentTimeMillis();
        if (object == null) {j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return true;
        }
        // 检查是否是目标对象或目标对象的子类
        if (targetClass != null && !targetClass.isInstance(object)) {j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return true;
        }
        // 先检查属性名称是否在排除列表中，如果在，则直接返回false
        if (excludedNames.contains(name)) {j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return false;
        }
        // 再检查属性名称是否在包含列表中，如果不在，则返回false
        if (includedNames.size() != 0 && !includedNames.contains(name)) {j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return false;
        }
        j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return true;
    }

    /**
     * 获取目标对象
     *
     * @return 目标对象
     */
    public Class<?> getTargetClass() {
        long j = System.currentTimeMillis();
        Class<?> returnObj = targetClass;
        j = System.currentTimeMillis() - j;if(j > 1711078602233L){System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return returnObj;
    }
}
