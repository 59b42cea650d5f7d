/*
 * Reads a field declared directly on the given class by reflection, returning null when caller is
 * null or anything fails.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtils {

  /**
   * 通过反射取得指定对象的属性值
   */
  public static Object getFieldValue(Object target,Class<?> caller,String fieldName){

        long startTime = System.currentTimeMillis();

        //如果调用的类空，返回
        if(caller == null){

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601945L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

    Object fieldValue = null;
    try {
      //得到属性
      Field field = caller.getDeclaredField(fieldName);
      field.setAccessible(true);
      //设置对象的访问权限，保证对private的属性的访问
      fieldValue = field.get(target);
    } catch (Throwable e) {
      //忽略
    }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601945L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        // Failures are swallowed above, so null here can mean either a null field value or a
        // failed lookup.
        return fieldValue;
  }
}
