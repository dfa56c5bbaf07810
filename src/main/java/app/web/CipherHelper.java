/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose transformation, algorithm, IV and
 * key strings all come from MyApp.getCrypt. The constructor loads the IV, mode and algorithm into
 * static fields, so every instance shares the values most recently loaded. encrypt reloads the key
 * on each call, encrypts and Base64-encodes the text, then passes the key and ciphertext to MyApp.
 * decrypt asks MyApp for the ciphertext and the key from its single input, then reverses the steps
 * with the same IV and mode.
 */
package app.web;

import android.util.Base64;

import com.bridalor.dgcv.Main.MyApp;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper
{
    /**
     * These fields are static and shared by all instances; construction and encrypt replace these
     * initial strings with values from MyApp.
     */
    public static String algorithm = "MY_ALGORITHM";
    public static String mode = "MY_MODE";
    public static String key = "MY_KEY";
    public static String iv = "MY_IV";
    public final MyApp app = new MyApp();

    public CipherHelper()
    {
        iv = app.getCrypt("MY_IV");
        mode = app.getCrypt("MY_MODE");
        algorithm = app.getCrypt("MY_ALGORITHM");
    }

    public final String encrypt(String plainText) throws NoSuchPaddingException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchAlgorithmException
    {
        try
        {
            // The key is reloaded on every call. The local SecretKeySpec below shadows the field,
            // which is why the field is written as CipherHelper.key.
            key = app.getCrypt("MY_KEY");
            SecretKeySpec key = new SecretKeySpec(CipherHelper.key.getBytes(StandardCharsets.UTF_8), algorithm);
            Cipher cipher = Cipher.getInstance(mode);
            // The key bytes are UTF-8 but the IV uses the platform default charset; decrypt builds
            // both the same way, so the two methods must change together.
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
            byte[] bytes = cipher.doFinal(plainText.getBytes());
            String encryptedBytes = Base64.encodeToString(bytes, Base64.DEFAULT);
            // Returns whatever MyApp builds from the key string and the Base64 ciphertext; decrypt
            // gets both back out of that result through MyApp.
            return app.getCryptEncrypt(CipherHelper.key, encryptedBytes);
        }
        catch (Throwable throwable)
        {
            // Rethrows the checked crypto exceptions unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public final String decrypt(String encryptedData) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // Base64.DEFAULT matches the flag used by encrypt, so the line breaks added when encoding
        // are accepted here.
        byte[] decodedBytes = Base64.decode(app.getCryptDecrypt(encryptedData), Base64.DEFAULT);
        SecretKeySpec key = new SecretKeySpec(app.getCryptDecryptKey(encryptedData).getBytes(StandardCharsets.UTF_8), algorithm);
        Cipher cipher = Cipher.getInstance(mode);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));
        // The plaintext is rebuilt with the platform default charset, the same one encrypt used
        // for plainText.getBytes().
        return new String(cipher.doFinal(decodedBytes));
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
