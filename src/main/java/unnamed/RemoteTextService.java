/*
 * Defines a Binder interface with three string calls: fetchText takes no argument, while
 * convertText and lookupText take one string each. On the receiving side, the nested stub checks
 * the interface token and dispatches to the abstract methods by transaction code. On the caller's
 * side, its nested proxy packs the same calls into parcels using codes 1, 2 and 3. asInterface
 * chooses between a same-process object and a new proxy. Each class obtains the descriptor through
 * its own XOR-chained decodeString, and the token the proxy writes must equal the one the stub
 * enforces.
 */
package unnamed;

public interface RemoteTextService extends android.os.IInterface {
    String convertText(String text) throws android.os.RemoteException;

    String fetchText() throws android.os.RemoteException;

    String lookupText(String text) throws android.os.RemoteException;


    abstract class RemoteTextStub extends android.os.Binder implements RemoteTextService {

        static {
            decodeString("", 116);
        }

        /**
         * This returns null, so when transact returns false the proxies go on to read the reply
         * instead of delegating.
         */
        public static RemoteTextService getDefaultImpl() {
            return null;
        }

        public static RemoteTextService asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the local object when the binder lives in this process
            // under a matching descriptor, so calls skip parceling. Otherwise a proxy wraps the
            // binder.
            android.os.IInterface ii = binder.queryLocalInterface(decodeString("", 104));
            if ((ii != null)
            && (ii instanceof RemoteTextService)) {
                return (RemoteTextService) ii;
            }
            return new RemoteTextProxy(binder);
        }

        // Decodes a hex string whose bytes are chained with XOR against the given key
        private static String decodeString(String hex, int key) {
            try {
                // Two characters make one byte, so a trailing odd character is ignored.
                int length = hex.length() / 2;
                char[] charArray = hex.toCharArray();
                byte[] bytes = new byte[length];
                for (int byteIndex = 0; byteIndex < length; byteIndex++) {
                    int charIndex = byteIndex << 1;
                    // Each character's position in the alphabet string is used as a nibble: the
                    // first character gives the high four bits and the second the low four.
                    bytes[byteIndex] = (byte) ("".indexOf(charArray[charIndex]) << 4 |
                            "".indexOf(charArray[charIndex + 1]));
                }
                byte keyByte = (byte) (key ^ 113);
                // Only the first byte is XORed with a fixed constant. Each later byte is XORed
                // with the already decoded previous byte and the key-derived byte, so decoding
                // must run left to right and one wrong byte corrupts the next.
                bytes[0] = (byte) (bytes[0] ^ 122);
                byte previous = bytes[0];
                for (int byteIndex = 1; byteIndex < length; byteIndex++) {
                    bytes[byteIndex] = (byte) (previous ^ bytes[byteIndex] ^ keyByte);
                    previous = bytes[byteIndex];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Any exception, such as a bad charset name or an index past the array, is printed
                // and turned into an empty string.
                e.printStackTrace();
                return "";
            }
        }


        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = decodeString("", 30);
            String result;
            // Code 1 calls fetchText with no argument, code 2 reads one string for convertText,
            // and code 3 reads one string for lookupText. 1598968902 is
            // IBinder.INTERFACE_TRANSACTION and is answered with the descriptor alone. Any other
            // code goes to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString(descriptor);
                        return true;
                    }
                    // enforceInterface throws SecurityException unless the caller's token equals
                    // this descriptor, so it must run before any argument is read.
                    data.enforceInterface(descriptor);
                    result = lookupText(data.readString());
                }
                else {
                    data.enforceInterface(descriptor);
                    result = convertText(data.readString());
                }
            }
            else {
                data.enforceInterface(descriptor);
                result = fetchText();
            }
            // The stub writes writeNoException before the string, and the proxy calls
            // readException before readString. Changing either order breaks the reply layout.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }


        public static final class RemoteTextProxy implements RemoteTextService {
            private android.os.IBinder remote;



            public RemoteTextProxy(android.os.IBinder iBinder) {
                remote = iBinder;
            }


            @Override
            public final String lookupText(String text) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 45));
                    data.writeString(text);
                    // Flag 0 makes a blocking call that waits for the reply. The argument must be
                    // written after the token, in the order onTransact reads it.
                    if (!remote.transact(3, data, reply, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().lookupText(text);
                    }
                    // readException rethrows any exception the remote side wrote, so it must come
                    // before the result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String convertText(String text) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 54));
                    data.writeString(text);
                    // Code 2 matches the stub's convertText branch, which reads exactly one
                    // string.
                    if (!remote.transact(2, data, reply, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().convertText(text);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final android.os.IBinder asBinder() {
                // Returns the wrapped binder, which can be passed on or given to asInterface to
                // build another proxy.
                return remote;
            }

            @Override
            public final String fetchText() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeString("", 100));
                    // No argument follows the token, which matches the stub's code-1 branch that
                    // reads none.
                    if (!remote.transact(1, data, reply, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().fetchText();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            // Decodes a hex string whose bytes are chained with XOR against the given key
            private static String decodeString(String hex, int key) {
                try {
                    int length = hex.length() / 2;
                    char[] charArray = hex.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int byteIndex = 0; byteIndex < length; byteIndex++) {
                        int charIndex = byteIndex << 1;
                        bytes[byteIndex] = (byte) ("".indexOf(charArray[charIndex]) << 4 |
                                "".indexOf(charArray[charIndex + 1]));
                    }
                    // This copy uses different constants from the stub's decoder, so the same hex
                    // and key give different text in the two helpers.
                    byte keyByte = (byte) (key ^ 38);
                    bytes[0] = (byte) (bytes[0] ^ 17);
                    byte previous = bytes[0];
                    for (int byteIndex = 1; byteIndex < length; byteIndex++) {
                        bytes[byteIndex] = (byte) (previous ^ bytes[byteIndex] ^ keyByte);
                        previous = bytes[byteIndex];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
    }
}
