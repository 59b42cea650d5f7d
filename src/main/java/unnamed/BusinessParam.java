package unnamed;

/**
 * 宿主加载业务主页面时传入的参数：主页面地址，以及不能展示时改用的地址
 * （见 {@code AnswerMainBusinessService.loadMainFragment}）
 */
public class BusinessParam {
    public String route;
    public String fallbackRoute;

    public BusinessParam() {
    }

    public BusinessParam(String route, String fallbackRoute) {
        this.route = route;
        this.fallbackRoute = fallbackRoute;
    }
}
