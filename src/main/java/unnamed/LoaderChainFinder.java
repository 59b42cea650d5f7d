/*
 * Detects a cycle in a chain of AdLoaders linked through getNext. A slow pointer advances one node
 * per step and a fast pointer advances two, and when they meet, two linked nodes are returned.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class LoaderChainFinder {
    /**
     * 判断是否有循环引用
     *
     * @return 返回循环中的两个点
     */
    public static AdLoader[] findLoopPair(AdLoader head) {
        long initialTime = System.currentTimeMillis();
        AdLoader[] result = null;
        // A null head, or a head with no next node, returns null without walking the chain.
        if (head == null || head.getNext() == null) {
            result = null;
        } else {
            // previous always trails slow by one link, so the pair previous and slow is connected
            // by previous.getNext() == slow.
            AdLoader previous = head;
            AdLoader slow = head.getNext();
            AdLoader fast = head.getNext().getNext();

            // If fast or its next reaches null, the chain ends, the loop stops and the result
            // stays null.
            while (fast != null && fast.getNext() != null) {
                // Example: for the chain A→B→C→B, slow is B and fast is C; C.getNext() is B, so
                // the result is {C, B}, the link that closes the loop.
                if (fast.getNext() == slow || fast == slow) {
                    if (fast.getNext() == slow) {
                        result = new AdLoader[]{fast, slow};
                    } else {
                        result = new AdLoader[]{previous, slow};
                    }
                    break;
                } else {
                    previous = slow;
                    slow = slow.getNext();
                    fast = fast.getNext().getNext();
                }
            }
        }

        long executionTime = System.currentTimeMillis() - initialTime;
        if (executionTime > 1711078602359L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
