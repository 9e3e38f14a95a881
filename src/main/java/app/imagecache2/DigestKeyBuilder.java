package app.imagecache2;

import java.security.MessageDigest;

import pool.PoolOutput;
import pool.PooledItem;

/**
 * Pool item that pairs a MessageDigest with a PoolOutput returned by getOutput.
 */
public final class DigestKeyBuilder implements PooledItem
{

    public final MessageDigest digest;
    public final PoolOutput output;


    public DigestKeyBuilder(MessageDigest messageDigest)
    {
        this.digest = messageDigest;
        // Every instance gets its own new output.
        this.output = new PoolOutput();
    }

    @Override
    public final PoolOutput getOutput()
    {
        return this.output;
    }
}
