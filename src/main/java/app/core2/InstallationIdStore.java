/*
 * Stores an installation id as bytes in a file kept out of backups, encrypted with a key-store key
 * when that key and the cipher are usable and in plain form otherwise. initStore must run first:
 * it opens the file store, reads the current record with readDecrypted and, if that yields bytes,
 * writes them again through writeEncrypted. Writing serializes the id, encrypts it with a fresh
 * 16-byte IV and saves the IV and an encrypted flag beside the data; reading reverses these steps.
 * Both methods swallow every failure, so callers see only a missing record or a null result.
 */
package app.core2;

import android.content.Context;
import android.util.Log;

import app.tasks.ModeUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public final class InstallationIdStore {
    /**
     * Created on first use by getSecretKey and reused after that.
     */
    public AppAdHolder keyStoreWrapper = null;
    public byte[] cachedData = null;
    /**
     * Null until initStore runs; until then readDecrypted returns null and writeEncrypted stores
     * nothing.
     */
    public FileStorage<InstallationIdRecord> fileStore = null;
    /**
     * Turns the id into bytes before encryption and back after decryption; plain records bypass
     * it.
     */
    public final ByteArrayCodec<byte[]> byteArrayCodec = new ByteArrayCodec<>(new ByteArraySerializer());

    /**
     * Builds the record path as the no-backup directory, then a hidden subdirectory, then a file
     * named installationNum, recomputed from the static context on each call.
     */
    public static File getInstallationFile() {
        StringBuilder sb = new StringBuilder();
        File noBackupFilesDir;
        Context context = com.google.android.gms.internal.ads.q5_2.h;
        // Before API 21 there is no getNoBackupFilesDir, so a no_backup path under the app's files
        // directory is built instead.
        if (StreamUtils.isAtLeastSdk(21)) {
            noBackupFilesDir = context.getNoBackupFilesDir();
        } else {
            noBackupFilesDir = new File(androidx.activity.f_2.a(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "no_backup"));
        }
        sb.append(new File(noBackupFilesDir.getPath() + File.separator + ".flurryNoBackup").getPath());
        sb.append(File.separator);
        sb.append("installationNum");
        return new File(sb.toString());
    }

    /**
     * Does its work only on the first call; later calls find fileStore set and return without
     * reading.
     */
    public final void initStore() {
        byte[] readDecrypted;
        if (this.fileStore == null) {
            // The factory hands back the same record codec whatever version the storage asks for.
            this.fileStore = new FileStorage<>(getInstallationFile(), "installationNum", 1, new RecordFactory());
            Key secretKey = getSecretKey();
            // A plain record comes back as is, so this step also moves an id stored unencrypted to
            // encrypted form once a key exists; if decryption fails the result is null and the old
            // file stays untouched.
            readDecrypted = readDecrypted(secretKey);
            // Rewrite any stored id so it is saved again with a fresh IV
            if (readDecrypted != null) {
                FileUtils.deleteRecursively(getInstallationFile());
                writeEncrypted(readDecrypted);
            }
        }
    }

    /**
     * Ignores the version argument and returns a new record codec on each call.
     */
    public static final class RecordFactory implements SerializerFactory<InstallationIdRecord> {
        @Override // app.core2.SerializerFactory
        public final StreamCodec<InstallationIdRecord> getSerializer(int i) {
            return new InstallationIdRecord.Codec();
        }
    }

    public final void writeEncrypted(byte[] plainData) {
        byte[] encryptedData = null;
        try {
            // The old file is removed before anything new is written, so if a later step throws,
            // no record is left at all.
            FileUtils.deleteRecursively(getInstallationFile());
            SecureRandom secureRandom = new SecureRandom();
            // A new random IV for every write; it is saved in the record so the read path can
            // rebuild the same IvParameterSpec.
            byte[] iv = new byte[16];
            secureRandom.nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            ByteArrayCodec<byte[]> byteArrayCodec = this.byteArrayCodec;
            Key secretKey = getSecretKey();
            byteArrayCodec.getClass();
            // With no plain data or no key, encryption is skipped and the plain record below is
            // written instead.
            if (plainData != null && secretKey != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The encrypted form holds the codec's serialized bytes, not the raw id, which is
                // why readDecrypted deserializes after decrypting.
                byteArrayCodec.serializer.serialize(byteArrayOutputStream, plainData);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                try {
                    Cipher cipher = Cipher.getInstance(androidx.recyclerview.widget.g.a(2));
                    // Mode 1 is Cipher.ENCRYPT_MODE; a cipher failure only leaves encryptedData
                    // null and falls through to the plain record.
                    cipher.init(1, secretKey, ivParameterSpec);
                    encryptedData = cipher.doFinal(byteArray);
                } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                    e.getMessage();
                }
            }
            // The version field is ModeUtils.getValue(2) either way; a plain record keeps the raw
            // bytes, an empty IV and the encrypted flag false.
            InstallationIdRecord installationIdRecord = encryptedData != null ? new InstallationIdRecord(ModeUtils.getValue(2), true, encryptedData, iv) : new InstallationIdRecord(ModeUtils.getValue(2), false, plainData, new byte[0]);
            this.fileStore.write(installationIdRecord);
        } catch (Throwable th) {
            th.getMessage();
            Log.getStackTraceString(th);
        }
    }

    /**
     * Returns the raw bytes of a plain record, the decrypted and deserialized bytes of an
     * encrypted one, or null when there is no store, record, IV, data or key, or any step fails.
     */
    public final byte[] readDecrypted(Key key) {
        byte[] result;
        InstallationIdRecord read;
        try {
            FileStorage<InstallationIdRecord> fileStorage = this.fileStore;
            result = null;
            if (fileStorage != null && (read = fileStorage.read()) != null) {
                result = read.data;
                if (read.encrypted) {
                    byte[] data = result;
                    result = null;
                    int i = 0;
                    byte[] iv = read.iv;
                    int version = read.version;
                    int[] values = ModeUtils.getValues(3);
                    int length = values.length;
                    // Find the cipher mode stored with the record, defaulting to 1
                    while (true) {
                        if (i < length) {
                            int mode = values[i];
                            // For a record written by writeEncrypted the version equals
                            // ModeUtils.getValue(2), so if getValues(3) contains 2 the scan stops
                            // there and decryption uses mode 2 like encryption did; the variable i
                            // then holds that mode, not an index.
                            if (ModeUtils.getValue(mode) == version) {
                                i = mode;
                                break;
                            }
                            i++;
                        } else {
                            i = 1;
                            break;
                        }
                    }
                    if (!(iv == null || data == null)) {
                        ByteArrayCodec<byte[]> byteArrayCodec = this.byteArrayCodec;
                        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                        byteArrayCodec.getClass();
                        byte[] decrypted = null;
                        if (key != null) {
                            try {
                                Cipher cipher = Cipher.getInstance(androidx.recyclerview.widget.g.a(i));
                                // Mode 2 is Cipher.DECRYPT_MODE; a wrong key, IV length or padding
                                // is caught and leaves decrypted null.
                                cipher.init(2, key, ivParameterSpec);
                                decrypted = cipher.doFinal(data);
                            } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException | NoSuchPaddingException e) {
                                e.getMessage();
                            }
                            if (decrypted != null) {
                                result = byteArrayCodec.serializer.deserialize(new ByteArrayInputStream(decrypted));
                            }
                        }
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Only looks the key up and never creates one; KeyStore.getKey returns null for an alias it
     * lacks, so callers then fall back to plain storage or no decryption.
     */
    public final Key getSecretKey() {
        if (this.keyStoreWrapper == null) {
            this.keyStoreWrapper = new AppAdHolder();
        }
        KeyStore keyStore = this.keyStoreWrapper.keyStore;
        Key key = null;
        // A holder without a key store, or a failed lookup, also gives null.
        if (keyStore != null) {
            try {
                key = keyStore.getKey("fl.install.id.sec.key", null);
            } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException e) {
            }
        }
        return key;
    }
}
