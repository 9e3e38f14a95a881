/*
 * A zero-argument function whose invoke branches on f and casts the captured value g to the type
 * that branch needs, so pairing the wrong g with an f fails with ClassCastException. Nothing is
 * cached here, and every invoke recomputes its result, which is why v0_2 wraps an instance in
 * lazy. The branches register a data store file, create or open databases, make iterators,
 * calendars, descriptors and keys, look up MD5 and convert certificates. An f with no branch
 * returns g unchanged.
 */
package androidx.lifecycle

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import collections.CollectionUtils
import database.DatabaseAccess
import datastore.FileDataStore
import dates.DateValue
import db.DatabaseConfig
import db.DatabaseOpenHelper
import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.DescriptorKind
import inject.Provider
import keys.KeyParts
import mapping.Mapper
import model.Entity
import network.Connection
import pool.DatabaseHolder
import reporting.ErrorReporter
import repository.Container
import repository.DatabaseOwner
import resources.WrappedContext
import resources.WrappedResources
import serialization.DescriptorSupport
import serializers.PolymorphicSerializer
import storage.TemplateStorage
import tasks.Task
import app.template.TemplateManager
import descriptors.ThemeHelper
import values.ValueHolder
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.LinkedHashSet

// Each value of f selects a different deferred value built from g.
class u0_2(o: Any?, i: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Selects the branch in invoke; only the values 0 to 17 have branches.
     */
    @JvmField
    val f = i
    @JvmField
    val g = o

    // Registers the produced file as active and rejects a second store on the same path.
    private fun b(): Any {
        // The file comes from the store's producer on each call, so the producer runs every time
        // this branch runs.
        val file = (this.g as FileDataStore).fileProducer.invoke() as File
        val absolutePath = file.getAbsolutePath()
        // The check and the add happen under one shared lock, so two stores racing for the same
        // path cannot both pass the contains test.
        synchronized(FileDataStore.activeFilesLock) {
            val activeFiles = FileDataStore.activeFiles
            // A second registration of a path already in the set throws instead of returning the
            // file.
            if (activeFiles.contains(absolutePath)) {
                val message = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                throw IllegalStateException(message.toString())
            }
            activeFiles.add(absolutePath)
        }
        return file
    }

    override fun invoke(): Any? {
        when (this.f) {
            0 -> {
                return t0_2.g(this.g as d1_2)
            }
            1 -> {
                return androidx.room.s_2.createNewStatement(this.g as androidx.room.s_2)
            }
            2 -> {
                val config = this.g as DatabaseConfig
                val helper: DatabaseOpenHelper
                // With a name such as "app.db" and the no-backup flag set, the helper gets the
                // absolute path "<noBackupFilesDir>/app.db". A null name, or the flag unset,
                // passes the configured name through unchanged.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context = config.context;
                    val noBackupFilesDir = context.getNoBackupFilesDir();
                    val name = config.name;
                    val absolutePath = File(noBackupFilesDir, name).getAbsolutePath();
                    val callback = config.callback;
                    val option = config.openOption;
                    helper = DatabaseOpenHelper(config.context, absolutePath, TemplateManager(10), callback, option)
                } else {
                    val callback = config.callback;
                    val option = config.openOption;
                    val context = config.context
                    val name = config.name
                    helper = DatabaseOpenHelper(context, name, TemplateManager(10), callback, option)
                }


                // The write-ahead logging setting is applied to the helper before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            3 -> {
                return (this.g as Array<out Any?>).iterator()
            }
            4 -> {
                return (this.g as Iterable<Any?>).iterator()
            }
            5 -> {
                return WrappedResources(WrappedContext.superResources(this.g as WrappedContext));
            }
            6 -> {
                (this.g as Task).run()
                return Unit
            }
            7 -> {
                val owner = this.g as DatabaseOwner
                val access = owner.access as DatabaseAccess
                val holder = access.holder as DatabaseHolder

                // Locking the holder keeps the open, the open count and the thread record
                // together, so concurrent callers cannot interleave these updates. The !! throws
                // if the database field is still null afterwards.
                val database = synchronized(holder) {
                    holder.database = (holder.openHelper as SQLiteOpenHelper).getWritableDatabase()
                    holder.openCount++
                    (holder.threads as LinkedHashSet<Thread>).add(Thread.currentThread())
                    (holder.database as SQLiteDatabase?)!!
                }
                return access.withDatabase(database)
            }
            8 -> {
                val value = this.g as DateValue
                // Each call builds a new Calendar in DateValue.timeZone, set to the value's epoch
                // milliseconds.
                val instance: Calendar = Calendar.getInstance(DateValue.timeZone)
                instance.setTimeInMillis(value.epochMillis)
                return instance
            }

            9 -> {
                val kind = DescriptorKind.POLYMORPHIC
                val typeParameters = arrayOf<Descriptor>()
                val serializer = this.g as PolymorphicSerializer
                val baseClass = serializer.baseClass

                val builder = androidx.work.o_2(serializer, 7)
                // Builds a descriptor with the polymorphic kind and no type parameters, then wraps
                // it together with the serializer's base class.
                val descriptor = ThemeHelper.buildDescriptor("kotlinx.serialization.Polymorphic", kind, typeParameters, builder)
                return ContextDescriptor(descriptor, baseClass)
            }
            10 -> {
                var md: MessageDigest?
                try {
                    md = MessageDigest.getInstance("MD5");
                } catch (e: NoSuchAlgorithmException) {
                    val storage = this.g as TemplateStorage
                    (storage.errorReporter as ErrorReporter).report(IllegalStateException("Storage cannot work with templates!", e))
                    md = null
                }
                return md
            }
            11 -> {
                val descriptor = this.g as BuiltDescriptor
                val parameters = descriptor.parameters
                return DescriptorSupport.computeFor(descriptor, parameters)
            }
            12 -> {
                val parts = this.g as KeyParts
                val qualifier = parts.qualifier

                // For example, prefix "p", qualifier "q" and suffix "s" give "p#q#s", while an
                // empty qualifier gives "p#s".
                val qualifierPart = if (qualifier.length > 0) "#$qualifier" else ""
                return "${parts.prefix}$qualifierPart#${parts.suffix}"
            }
            13 -> {
                return b()
            }
            14 -> {
                return (this.g as ValueHolder).value
            }
            15 -> {

                return Mapper.map(this.g as Entity)
            }
            16 -> {
                val connection = this.g as Connection
                // The !! throws when the connection has no handshake, and any certificate that is
                // not an X509Certificate fails the cast in the loop.
                val list = connection.handshake!!.certificates() as Iterable<Certificate>
                // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as
                // the default.
                val arrayList = ArrayList<X509Certificate>(CollectionUtils.sizeOrDefault(list, 10))
                val iterator: Iterator<Certificate> = list.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    arrayList.add(element as X509Certificate)
                }
                return arrayList
            }
            17 -> {
                // Calls the provider on every invoke and returns the content of the container it
                // yields.
                return ((this.g as Provider).get() as Container).content
            }
        }
        // Reached only when f matches no branch, because every branch above returns early.
        return this.g
    }
}
