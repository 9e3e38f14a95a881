/*
 * Pairs a MessageDigest with a StateVerifier so instances can sit in Glide's FactoryPools.
 * getVerifier returns the verifier created once in the constructor, never a new one.
 */
package app.imagecache2;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestKeyBuilder implements FactoryPools.Poolable
{

    public final MessageDigest digest;
    public final StateVerifier output;


    public DigestKeyBuilder(MessageDigest messageDigest)
    {
        this.digest = messageDigest;
        this.output = StateVerifier.newInstance();
    }

    @Override
    public final StateVerifier getVerifier()
    {
        return this.output;
    }
}
