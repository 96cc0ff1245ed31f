/*
 * Exercises the Room DAOs directly on a database from StorageModule: folders, files, and the
 * encrypt and decrypt queues. Each test inserts rows with chosen names, times, sizes and sort ids,
 * then checks every ordering query and the delete paths. The helpers fill the many constructor
 * fields with fixed values, so only the fields a query sorts or filters on vary.
 */
package com.selrato.calculator.data.room

import com.selrato.calculator.di.StorageModule
import com.selrato.calculator.model.room.FileM
import com.selrato.calculator.model.room.FolderM
import com.selrato.calculator.model.room.MustDecryptFile
import com.selrato.calculator.model.room.MustEncryptFile
import com.selrato.calculator.utils.constants.FileTypeConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = StorageModule.provideDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = db.close()

    /**
     * Primary key 0 lets Room assign the id.
     */
    private fun folder(name: String, time: Long, size: Int, sortId: Int, hidden: Int = FileTypeConstants.NOT_HIDDEN_TYPE, password: String = "") =
        FolderM(0, sortId, name, time = time, password = password, isHidden = hidden, usedImageIds = arrayListOf(1, 2),
            availableImageIds = arrayListOf(), thumbnailPath = "", nameInStorage = name, size = size)

    /**
     * added is passed in two positions, so the date orders follow it; the location is
     * /vault/<name>.
     */
    private fun file(name: String, parent: Int, size: Long, added: Long, liked: Boolean = false) =
        FileM(0, name, "image/png", 1, parent, size, added, added, 0, "", 0, liked, 0, 0, name, 0, "/vault/$name")

    @Test
    fun foldersComeBackInEachSortOrderAndCanBeDeleted() = runBlocking {
        val dao = db.foldersDao
        dao.insertFolderM(folder("beta", time = 300, size = 1, sortId = 2))
        dao.insertFolderM(folder("Alpha", time = 100, size = 3, sortId = 3))
        dao.insertFolderM(folder("gamma", time = 200, size = 2, sortId = 1))
        // The hidden folder appears only in the secret query with the password "77", never in the
        // ordered lists.
        dao.insertFolderM(folder("secret", time = 50, size = 9, sortId = 0, hidden = FileTypeConstants.HIDDEN_TYPE, password = "77"))

        val names = { list: List<FolderM> -> list.map { it.name } }
        assertEquals(listOf("Alpha", "beta", "gamma"), names(dao.getNameFoldersAsc()))
        assertEquals(listOf("gamma", "beta", "Alpha"), names(dao.getNameFoldersDesc()))
        // Time ascending is Alpha 100, gamma 200, beta 300.
        assertEquals(listOf("Alpha", "gamma", "beta"), names(dao.getTimeFoldersAsc()))
        assertEquals(listOf("beta", "gamma", "Alpha"), names(dao.getTimeFoldersDesc()))
        // Size ascending is beta 1, gamma 2, Alpha 3.
        assertEquals(listOf("beta", "gamma", "Alpha"), names(dao.getSizeFoldersAsc()))
        assertEquals(listOf("Alpha", "gamma", "beta"), names(dao.getSizeFoldersDesc()))
        // Custom order follows sortId 1, 2, 3, giving gamma, beta, Alpha.
        assertEquals(listOf("gamma", "beta", "Alpha"), names(dao.getCustomSortFolders()))
        assertEquals(listOf("secret"), names(dao.getSecretFoldersByNameAsc("77")))
        assertEquals(emptyList<String>(), names(dao.getSecretFoldersByNameAsc("78")))

        val alpha = dao.getNameFoldersAsc().first()
        // The image id lists come back as stored: [1, 2] and empty.
        assertEquals(arrayListOf(1, 2), dao.getFolderByPrimaryKey(alpha.primaryKey)!!.usedImageIds)
        assertEquals(arrayListOf<Int>(), dao.getSingleFolderById(alpha.primaryKey)!!.availableImageIds)
        dao.deleteFolderM(alpha)
        // Once deleted, lookup by key returns null.
        assertNull(dao.getFolderByPrimaryKey(alpha.primaryKey))
        assertEquals(listOf("beta", "gamma"), names(dao.getNameFoldersAsc()))
    }

    @Test
    fun filesOfAFolderInEachOrderFavouritesAndDeletion() = runBlocking {
        val dao = db.filesDao
        // Three files belong to folder 1; other.png is in folder 2 and is seen only by the
        // favourites query.
        dao.insertManyFiles(listOf(file("b.png", 1, 20, 2), file("a.png", 1, 30, 3, liked = true),
            file("c.png", 1, 10, 1), file("other.png", 2, 5, 5, liked = true)))

        val names = { list: List<FileM> -> list.map { it.name } }
        assertEquals(listOf("a.png", "b.png", "c.png"), names(dao.getFilesNameAsc(1)))
        assertEquals(listOf("c.png", "b.png", "a.png"), names(dao.getFilesNameDesc(1)))
        // Date ascending follows added (c 1, b 2, a 3); size ascending follows size (c 10, b 20, a
        // 30).
        assertEquals(listOf("c.png", "b.png", "a.png"), names(dao.getFilesDateAsc(1)))
        assertEquals(listOf("a.png", "b.png", "c.png"), names(dao.getFilesDateDesc(1)))
        assertEquals(listOf("c.png", "b.png", "a.png"), names(dao.getFilesSizeAsc(1)))
        assertEquals(listOf("a.png", "b.png", "c.png"), names(dao.getFilesSizeDesc(1)))
        // Favourites span folders, so liked files from folders 1 and 2 both appear.
        assertEquals(listOf("a.png", "other.png"), names(dao.getFavorites(true)))
        assertEquals("/vault/a.png", dao.getFilesNameAsc(1).first().locationInCalculator)

        // In name order this takes a.png and b.png.
        val (a, b) = dao.getFilesNameAsc(1)
        dao.deleteFiles(listOf(a))
        // This runs on Dispatchers.IO to keep the call off the test's thread, which Robolectric
        // treats as the main thread.
        withContext(Dispatchers.IO) { dao.deleteFileByPrimaryKey(b.id) }
        assertEquals(listOf("c.png"), names(dao.getFilesNameAsc(1)))
    }

    @Test
    fun queuesKeepEveryRowOfABatch() = runBlocking {
        listOf("content://a", "content://b", "content://c").forEach {
            db.mustEncryptDao.insertEncrypt(MustEncryptFile(parentFolderId = 4, srcUri = it, name = it, mimeType = 1))
        }
        val queued = db.mustEncryptDao.getEncryptedFiles()
        // The assertion sorts the uris, so it checks only that all three rows were kept, not the
        // order they come back in.
        assertEquals(listOf("content://a", "content://b", "content://c"), queued.map { it.srcUri }.sorted())
        // Deleting one row leaves the other two.
        db.mustEncryptDao.deleteEncrypt(queued.first())
        assertEquals(2, db.mustEncryptDao.getEncryptedFiles().size)

        listOf(7, 8).forEach {
            db.mustDecryptDao.insertDecrypt(MustDecryptFile(filePrimaryKeyInDb = it, locationInCalculator = "/v/$it",
                destinationLocationUri = "content://tree", fileLength = 3, name = "f$it", mimeType = "image/png", parentFolderId = 4, tries = 0))
        }
        // Both decrypt rows are kept.
        assertEquals(listOf(7, 8), db.mustDecryptDao.getDecryptedFiles().map { it.filePrimaryKeyInDb }.sorted())
    }
}
