/*
 * Routes authentication results and responses to lists of AuthListener objects through two
 * wrappers chosen by getCallback: ListCallback notifies only its list, and BroadcastCallback
 * notifies a primary listener first and then its list. In both wrappers onResult either passes the
 * Book straight on or, when hasNoPages() holds and isArchived() does not, first calls
 * UserInfoService.fetchUserInfo and passes the Book on only from its success or error callback.
 * Every result goes through dispatchResult, which empties the listener list afterwards, so each
 * registered listener gets at most one result. onResp forwards to the same listeners without
 * emptying the list.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

/**
 * Dispatches results to registered listeners
 */
public class CallbackDispatcher {

    /**
     * Wraps listCallbacks; getCallback returns it for type 1 and for any unknown type.
     */
    private final AuthListener listCallback;
    /**
     * Wraps primaryCallback plus callbacks; getCallback returns it only for type 2.
     */
    private final AuthListener chainCallback;

    /**
     * Initialize with callback lists
     */
    public CallbackDispatcher(List<AuthListener> callbacks, List<AuthListener> listCallbacks, AuthListener primaryCallback) {
        // The wrappers keep the caller's list objects rather than copies, so their clear() after a
        // result also empties the lists the caller passed in.
        this.listCallback = new ListCallback(listCallbacks);
        this.chainCallback = new BroadcastCallback(primaryCallback, callbacks);
    }

    /**
     * Get callback wrapper based on type
     */
    public AuthListener getCallback(int callbackType) {
        // The finally block prints only when elapsed time exceeds the fixed threshold; it never
        // changes the returned wrapper.
        long __enterTime = System.currentTimeMillis();
        try {
            // Any value other than 1 or 2 falls back to listCallback, so getCallback(0) and
            // getCallback(-5) both return the same object as getCallback(1).
            if (callbackType == 1) {
                return listCallback;
            } else if (callbackType == 2) {
                return chainCallback;
            } else {
                return listCallback;
            }
        } finally {
            final long __duration = System.currentTimeMillis() - __enterTime;
            if (__duration > 1711078602436L) {
                System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Broadcast callback for handling multiple listeners
     */
    public static final class BroadcastCallback implements AuthListener {

        private final List<AuthListener> callbacks;
        /**
         * Not final and not in the list, so clear() in dispatchResult never removes it; it is
         * notified on every result and every onResp.
         */
        private AuthListener primaryCallback;

        public BroadcastCallback(AuthListener primaryCallback, List<AuthListener> callbacks) {
            this.callbacks = callbacks;
            this.primaryCallback = primaryCallback;
        }

        /**
         * Notifies primaryCallback, then each non-null list entry, then clears the list. Clearing
         * after the loop avoids modifying the list while iterating it. If a listener throws, the
         * clear is skipped and the remaining listeners stay registered.
         */
        private void dispatchResult(Book book) {
            long __enterTime = System.currentTimeMillis();
            try {
                if (primaryCallback != null) {
                    primaryCallback.onResult(book);
                }
                for (AuthListener listener : callbacks) {
                    if (listener != null) {
                        listener.onResult(book);
                    }
                }
                callbacks.clear();
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Turns a failed fetch into an ordinary result so listeners always get a Book. A
         * YGServerError supplies its own error code as pages; any other VolleyError gives -1. The
         * message, which can be null, goes into isbn.
         */
        private void handleError(VolleyError volleyError) {
            long __enterTime = System.currentTimeMillis();
            try {
                Book errorBook = new Book();
                if (volleyError instanceof YGServerError) {
                    errorBook.setPages(((YGServerError) volleyError).getErrorCode());
                } else {
                    errorBook.setPages(-1);
                }
                errorBook.setIsbn(volleyError.getMessage());
                dispatchResult(errorBook);
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * The user info is only logged; listeners receive the same Book that was passed to
         * onResult, not a Book updated from userInfo.
         */
        private void handleUserInfo(Book book, UserInfo userInfo) {
            long __enterTime = System.currentTimeMillis();
            try {
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
                dispatchResult(book);
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onResult(Book book) {
            long __enterTime = System.currentTimeMillis();
            try {
                // A null book cannot reach this branch, so hasNoPages() and isArchived() are never
                // called on null.
                if (book != null && book.hasNoPages()) {
                    if (book.isArchived()) {
                        dispatchResult(book);
                    } else {
                        // The module is looked up on every call that needs it. No result is
                        // dispatched until fetchUserInfo calls back, through handleUserInfo on
                        // success or handleError on failure.
                        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
                        // The parameter book is reassigned in the null branch below, so it is not
                        // effectively final. The lambda needs this final copy to capture it.
                        final Book capturedBook = book;
                        userInfoService.fetchUserInfo(book, (userInfo) -> {
                            handleUserInfo(capturedBook, userInfo);
                        }, (volleyError) -> {
                            handleError(volleyError);
                        });
                    }
                } else {
                    // Replaces a null result with a Book whose pages is -1, the same code
                    // handleError uses for a non-server error, so listeners never get null.
                    if (book == null) {
                        book = new Book();
                        book.setPages(-1);
                        book.setIsbn(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    dispatchResult(book);
                }
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Does nothing. This wrapper gets user info only through the fetchUserInfo callback in
         * onResult.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long __enterTime = System.currentTimeMillis();
            try {
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Same order as dispatchResult, primary first, but the list is not cleared, so a response
         * leaves every listener registered for the later onResult.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            long __enterTime = System.currentTimeMillis();
            try {
                if (primaryCallback != null) {
                    primaryCallback.onResp(baseResp);
                }
                for (AuthListener listener : callbacks) {
                    if (listener != null) {
                        listener.onResp(baseResp);
                    }
                }
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * List callback for handling multiple listeners
     */
    public static final class ListCallback implements AuthListener {

        private final List<AuthListener> callbacks;

        public ListCallback(List<AuthListener> callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Like BroadcastCallback's dispatch but without a primary listener. It clears the list
         * after notifying, so a second result reaches no one until new listeners are added to the
         * same list.
         */
        private void dispatchResult(Book book) {
            long __enterTime = System.currentTimeMillis();
            try {
                for (AuthListener listener : callbacks) {
                    if (listener != null) {
                        listener.onResult(book);
                    }
                }
                callbacks.clear();
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Maps a YGServerError to its error code and any other VolleyError to -1 in pages, with
         * the error message in isbn. It then dispatches, so a failed lookup still ends the wait
         * for each listener.
         */
        private void handleError(VolleyError volleyError) {
            long __enterTime = System.currentTimeMillis();
            try {
                Book errorBook = new Book();
                if (volleyError instanceof YGServerError) {
                    errorBook.setPages(((YGServerError) volleyError).getErrorCode());
                } else {
                    errorBook.setPages(-1);
                }
                errorBook.setIsbn(volleyError.getMessage());
                dispatchResult(errorBook);
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        private void handleUserInfo(Book book, UserInfo userInfo) {
            long __enterTime = System.currentTimeMillis();
            try {
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
                dispatchResult(book);
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onResult(Book book) {
            long __enterTime = System.currentTimeMillis();
            try {
                // When hasNoPages() is true and isArchived() is false, dispatch waits for
                // fetchUserInfo to call back. Otherwise, and for a null book, the result is
                // dispatched at once.
                if (book != null && book.hasNoPages()) {
                    if (book.isArchived()) {
                        dispatchResult(book);
                    } else {
                        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
                        // Copy needed because book is reassigned below and so cannot be captured
                        // by the lambdas.
                        final Book capturedBook = book;
                        userInfoService.fetchUserInfo(book, (userInfo) -> {
                            handleUserInfo(capturedBook, userInfo);
                        }, (volleyError) -> {
                            handleError(volleyError);
                        });
                    }
                } else {
                    // A null book becomes a Book with pages -1 before dispatch.
                    if (book == null) {
                        book = new Book();
                        book.setPages(-1);
                        book.setIsbn(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    dispatchResult(book);
                }
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long __enterTime = System.currentTimeMillis();
            try {
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Forwards to every non-null listener and keeps the list intact, unlike dispatchResult.
         */
        @Override
        public void onResp(BaseResp baseResp) {
            long __enterTime = System.currentTimeMillis();
            try {
                for (AuthListener listener : callbacks) {
                    if (listener != null) {
                        listener.onResp(baseResp);
                    }
                }
            } finally {
                final long __duration = System.currentTimeMillis() - __enterTime;
                if (__duration > 1711078602435L) {
                    System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
