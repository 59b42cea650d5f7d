package unnamed;

public interface RemoteTextService extends android.os.IInterface {
    String convertText(String s) throws android.os.RemoteException;

    String fetchText() throws android.os.RemoteException;

    String lookupText(String s) throws android.os.RemoteException;


    abstract class RemoteTextStub extends android.os.Binder implements RemoteTextService {

        static {
            decodeString("", 116);
        }

        public static RemoteTextService getDefaultImpl() {
            return null;
        }

        public static RemoteTextService asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface ii = binder.queryLocalInterface(decodeString("", 104));
            if ((ii != null)
            && (ii instanceof RemoteTextService)) {
                return (RemoteTextService) ii;
            }
            return new RemoteTextProxy(binder);
        }

        // Decodes a hex string whose bytes are chained with XOR against the given key
        private static String decodeString(String s, int i) {
            try {
                int i2 = s.length() / 2;
                char[] charArray = s.toCharArray();
                byte[] bArr = new byte[i2];
                for (int i3 = 0; i3 < i2; i3++) {
                    int i4 = i3 << 1;
                    bArr[i3] = (byte) ("".indexOf(charArray[i4]) << 4 |
                            "".indexOf(charArray[i4 + 1]));
                }
                byte b = (byte) (i ^ 113);
                bArr[0] = (byte) (bArr[0] ^ 122);
                byte b2 = bArr[0];
                for (int i5 = 1; i5 < i2; i5++) {
                    bArr[i5] = (byte) (b2 ^ bArr[i5] ^ b);
                    b2 = bArr[i5];
                }
                return new String(bArr, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }


        @Override
        public boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel1, int i1) throws android.os.RemoteException {
            String s = decodeString("", 30);
            String s1;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 1598968902) {
                            return super.onTransact(i, parcel, parcel1, i1);
                        }
                        parcel1.writeString(s);
                        return true;
                    }
                    parcel.enforceInterface(s);
                    s1 = lookupText(parcel.readString());
                }
                else {
                    parcel.enforceInterface(s);
                    s1 = convertText(parcel.readString());
                }
            }
            else {
                parcel.enforceInterface(s);
                s1 = fetchText();
            }
            parcel1.writeNoException();
            parcel1.writeString(s1);
            return true;
        }


        public static final class RemoteTextProxy implements RemoteTextService {
            private android.os.IBinder remote;



            public RemoteTextProxy(android.os.IBinder iBinder) {
                remote = iBinder;
            }


            @Override
            public final String lookupText(String s) throws android.os.RemoteException {
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 45));
                    obtain.writeString(s);
                    if (!remote.transact(3, obtain, obtain2, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().lookupText(s);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String convertText(String s) throws android.os.RemoteException {
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 54));
                    obtain.writeString(s);
                    if (!remote.transact(2, obtain, obtain2, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().convertText(s);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public final String fetchText() throws android.os.RemoteException {
                android.os.Parcel obtain = android.os.Parcel.obtain();
                android.os.Parcel obtain2 = android.os.Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 100));
                    if (!remote.transact(1, obtain, obtain2, 0) && RemoteTextStub.getDefaultImpl() != null) {
                        return RemoteTextStub.getDefaultImpl().fetchText();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            // Decodes a hex string whose bytes are chained with XOR against the given key
            private static String decodeString(String s, int i) {
                try {
                    int i2 = s.length() / 2;
                    char[] charArray = s.toCharArray();
                    byte[] bArr = new byte[i2];
                    for (int i3 = 0; i3 < i2; i3++) {
                        int i4 = i3 << 1;
                        bArr[i3] = (byte) ("".indexOf(charArray[i4]) << 4 |
                                "".indexOf(charArray[i4 + 1]));
                    }
                    byte b = (byte) (i ^ 38);
                    bArr[0] = (byte) (bArr[0] ^ 17);
                    byte b2 = bArr[0];
                    for (int i5 = 1; i5 < i2; i5++) {
                        bArr[i5] = (byte) (b2 ^ bArr[i5] ^ b);
                        b2 = bArr[i5];
                    }
                    return new String(bArr, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
    }
}
