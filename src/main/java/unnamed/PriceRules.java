package unnamed;

/**
 * 广告源的价格分档规则（见 {@link PriorityAdLoader}）
 */
public class PriceRules {

    /**
     * 一个价格档：档名与该档的价格
     */
    public static class PriceLevel {
        private final String name;
        private final double value;

        public PriceLevel(String name, double value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }
    }
}
