/*
 * Stores and loads UserModel rows in a SQLite table through Room, implementing UserDao on top of
 * one shared RoomDatabase. The constructor builds two reusable statement adapters: one writes all
 * 25 columns with INSERT OR REPLACE, and the other deletes by userId. insert and delete wrap one
 * adapter call in a transaction and run it through CoroutinesRoom, so Kotlin callers suspend
 * instead of blocking. getUserById and getUserByUsername bind one argument to a pooled query, map
 * the first matching row back field by field into a UserModel, and return null when nothing
 * matches. The insert column list, the bind indices and the UserModel constructor argument order
 * must stay in step; position goes through a PositionConverter both ways, and nullable Booleans
 * are stored as 1, 0 or NULL.
 */
package ua.lanredor.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ua.lanredor.data.entity.response.events.PositionModel;
import ua.lanredor.data.entity.response.users.UserModel;

/**
 * The annotation only silences unchecked and deprecation warnings across the class and changes no
 * runtime behavior; final keeps the paired bind and read mappings below from being partly
 * overridden.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {

    // The single database that both adapters, both queries and every transaction in this class run
    // against; all four DAO methods hand it to CoroutinesRoom.execute, so they share its executors
    // and connection handling.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call; it pairs the INSERT OR
    // REPLACE text with the bind logic that fills its 25 placeholders from a UserModel.
    private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

    // Reused by every delete call; it pairs the DELETE-by-userId text with a binder that reads
    // only the model's userId.
    private final EntityDeletionOrUpdateAdapter<UserModel> __deletionAdapterOfUserModel;

    // One converter instance serves the insert binder and both readers, so position text is
    // written and parsed by the same object; it is created here with the DAO, not looked up from
    // the database.
    private final PositionConverter __positionConverter = new PositionConverter();

    // __db is assigned before the adapters are built because each adapter is constructed on that
    // same database and keeps it for running its statement.
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind, for example
                // position is the 6th column so it binds at index 6; adding or moving a column
                // means changing this list, the placeholder count and every later bind index
                // together. With OR REPLACE, a row that conflicts on a unique or primary key is
                // deleted by SQLite and this row is inserted in its place, so no conflict error
                // reaches the caller.
                return "INSERT OR REPLACE INTO `UserModel` (`userId`,`photo`,`userName`,`description`,`fullName`,`position`,`email`,`website`,`phoneNumber`,`isPersonalDataPrivate`,`isUserFollowed`,`createdEventsCount`,`followers`,`followerOf`,`verified`,`locale`,`membershipStartDate`,`shouldSendEventCreatedNotification`,`shouldSendEventAttendeesNotification`,`shouldSendUserFollowedNotification`,`shouldSendEventStartingNotification`,`shouldSendEventChangedNotification`,`shouldSendScheduleChangedNotification`,`shouldSendUserDailyAgendaNotification`,`shouldSendEmailNewsletters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders strictly in column-list order from 1 to 25; every nullable
            // field is checked first and bound as SQL NULL explicitly, because Android's
            // bindString and bindLong take no null value.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserModel value) {
                // userId binds at index 1; a null id is still inserted as NULL here, and such a
                // row cannot later be found by getUserById or removed by delete, since an equality
                // test against NULL never matches.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }

                if (value.getPhoto() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhoto());
                }

                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }

                if (value.getFullName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFullName());
                }

                // position is first turned into text by the converter and the converter's result,
                // not the model's field, is null-checked, so whatever the converter returns for a
                // given position decides whether column 6 gets NULL.
                final String _tmp = __positionConverter.positionToString(value.getPosition());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }

                if (value.getEmail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEmail());
                }

                if (value.getWebsite() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getWebsite());
                }

                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhoneNumber());
                }

                // Nullable Booleans are stored as INTEGER in three states: true becomes 1, false
                // becomes 0 and null stays NULL, so all three survive a round trip; for example
                // isPersonalDataPrivate = false binds 0 at index 10.
                final Integer _tmp_1;
                if (value.isPersonalDataPrivate() == null) {
                    _tmp_1 = null;
                } else {
                    // Unboxing happens only on the branch where the getter returned non-null, so
                    // it cannot throw a NullPointerException.
                    _tmp_1 = value.isPersonalDataPrivate() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_1);
                }

                // isUserFollowed follows the same 1/0/NULL encoding at index 11; getting two
                // adjacent indices swapped would silently store each flag in the other's column.
                final Integer _tmp_2;
                if (value.isUserFollowed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isUserFollowed() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_2);
                }

                // Integer counts are widened to long for bindLong, which is the only integer
                // binder; createdEventsCount, followers and followerOf land at 12, 13 and 14 in
                // that order.
                if (value.getCreatedEventsCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getCreatedEventsCount());
                }

                if (value.getFollowers() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getFollowers());
                }

                if (value.getFollowerOf() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getFollowerOf());
                }

                // verified uses the same 1/0/NULL encoding at index 15.
                final Integer _tmp_3;
                if (value.getVerified() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getVerified() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }

                // locale is plain text at index 16, kept NULL when absent.
                if (value.getLocale() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLocale());
                }

                // membershipStartDate is a Long bound unchanged at index 17 and read back with
                // getLong, so no narrowing happens in either direction.
                if (value.getMembershipStartDate() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getMembershipStartDate());
                }

                // The eight notification and newsletter flags from here on share the 1/0/NULL
                // encoding and take indices 18 through 25 in the same order as the column list.
                final Integer _tmp_4;
                if (value.getShouldSendEventCreatedNotification() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getShouldSendEventCreatedNotification() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_4);
                }

                final Integer _tmp_5;
                if (value.getShouldSendEventAttendeesNotification() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getShouldSendEventAttendeesNotification() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_5);
                }

                final Integer _tmp_6;
                if (value.getShouldSendUserFollowedNotification() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getShouldSendUserFollowedNotification() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_6);
                }

                final Integer _tmp_7;
                if (value.getShouldSendEventStartingNotification() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getShouldSendEventStartingNotification() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_7);
                }

                final Integer _tmp_8;
                if (value.getShouldSendEventChangedNotification() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.getShouldSendEventChangedNotification() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmp_8);
                }

                final Integer _tmp_9;
                if (value.getShouldSendScheduleChangedNotification() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getShouldSendScheduleChangedNotification() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_9);
                }

                final Integer _tmp_10;
                if (value.getShouldSendUserDailyAgendaNotification() == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.getShouldSendUserDailyAgendaNotification() ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_10);
                }

                // shouldSendEmailNewsletters binds at index 25, the last placeholder; shifting any
                // earlier index by one would write each following value into its neighbouring
                // column without any error.
                final Integer _tmp_11;
                if (value.getShouldSendEmailNewsletters() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getShouldSendEmailNewsletters() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_11);
                }
            }
        };
        // Deletion matches on userId alone; every other field of the model passed in is ignored,
        // so a stale copy of a user still deletes the current row with that id.
        this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
            @Override
            public String createQuery() {
                // One placeholder, filled from the model's userId in bind below.
                return "DELETE FROM `UserModel` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserModel value) {
                // A null userId binds NULL, and since userId = NULL is never true in SQL, deleting
                // a model without an id removes no rows and raises no error.
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
    }

    // The Object return and trailing Continuation are how a Kotlin suspend function appears to
    // Java; the caller resumes with Unit once the row is written, or with the exception thrown
    // inside the callable.
    @Override
    public Object insert(final UserModel model,
            Continuation<? super Unit> $completion) {
        // The true flag tells Room this work is a transaction, so it runs on Room's transaction
        // dispatcher; the callable's Unit.INSTANCE is the value the suspended caller resumes with.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction must always be paired with endTransaction, which the finally
                // block guarantees even when the insert throws.
                __db.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, endTransaction
                    // rolls the write back and the exception reaches the suspended caller.
                    __insertionAdapterOfUserModel.insert(model);
                    // Marking success before endTransaction is what commits the write; without
                    // this call endTransaction would roll the insert back even though nothing
                    // failed.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the success and the failure path, so the transaction is never
                    // left open on the shared database.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Mirrors insert step for step with the deletion adapter; handle returns the number of rows
    // removed, and that count is discarded, so callers cannot tell whether a matching row existed.
    @Override
    public Object delete(final UserModel model,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the model's userId and runs the DELETE; zero affected rows is a
                    // normal result here, not an error.
                    __deletionAdapterOfUserModel.handle(model);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Suspends until the lookup finishes and resumes with the matching UserModel, or with null
    // when no row has this userId.
    @Override
    public Object getUserById(final String userId, Continuation<? super UserModel> $completion) {
        // SELECT * returns every column; the reader below finds each column by name, so the
        // table's physical column order does not matter, but all 25 names must be present.
        final String _sql = "SELECT * FROM UserModel WHERE userId = ?";
        // acquire takes the SQL and its argument count of 1 and hands out a pooled statement; it
        // has to be returned with release, which the finally block inside the callable does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binding happens once, before the callable is created; a null id binds NULL, which no row
        // can equal, so the lookup returns null rather than throwing.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The signal is made outside the callable and handed to CoroutinesRoom.execute, which ties
        // it to cancellation of the calling coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks this as a plain read rather than a transaction, so Room runs it on
        // its query dispatcher instead of the transaction one.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserModel>() {
            @Override
            public UserModel call() throws Exception {
                // The false argument means the cursor is not copied into memory first, so it stays
                // open on the database until the finally block closes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All 25 column indices are resolved before any row is read;
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing name, so
                    // a schema lacking any one of these columns fails the whole call instead of
                    // yielding a partial model.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfIsPersonalDataPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalDataPrivate");
                    final int _cursorIndexOfIsUserFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserFollowed");
                    final int _cursorIndexOfCreatedEventsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "createdEventsCount");
                    final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
                    final int _cursorIndexOfFollowerOf = CursorUtil.getColumnIndexOrThrow(_cursor, "followerOf");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfMembershipStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipStartDate");
                    final int _cursorIndexOfShouldSendEventCreatedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventCreatedNotification");
                    final int _cursorIndexOfShouldSendEventAttendeesNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventAttendeesNotification");
                    final int _cursorIndexOfShouldSendUserFollowedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendUserFollowedNotification");
                    final int _cursorIndexOfShouldSendEventStartingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventStartingNotification");
                    final int _cursorIndexOfShouldSendEventChangedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventChangedNotification");
                    final int _cursorIndexOfShouldSendScheduleChangedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendScheduleChangedNotification");
                    final int _cursorIndexOfShouldSendUserDailyAgendaNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendUserDailyAgendaNotification");
                    final int _cursorIndexOfShouldSendEmailNewsletters = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEmailNewsletters");
                    // Declared final and assigned on both branches below, so the compiler checks
                    // that every path sets exactly one result.
                    final UserModel _result;
                    // Only the first row is read; if the cursor is empty moveToFirst returns false
                    // and the result is null, and any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // Each text column is tested with isNull before getString, so a NULL cell
                        // becomes a Java null in the model.
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        // The position text is read into a temporary first and handed to the
                        // converter even when it is null, so the converter alone decides what a
                        // NULL position becomes.
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPosition);
                        }
                        // Reverse of the conversion in the insert binder; both directions use the
                        // same converter instance held by the DAO.
                        final PositionModel _tmpPosition = __positionConverter.stringToPosition(_tmp_1);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpWebsite;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                            _tmpWebsite = null;
                        } else {
                            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        }
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        // Stored flags decode as NULL to null, 0 to false and any other integer to
                        // true; for example a stored 1 reads back true, and so would a 5 written
                        // by some other path.
                        final Boolean _tmpIsPersonalDataPrivate;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPersonalDataPrivate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersonalDataPrivate);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsPersonalDataPrivate = null;
                        } else {
                            _tmpIsPersonalDataPrivate = _tmp_2 != 0;
                        }
                        final Boolean _tmpIsUserFollowed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsUserFollowed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserFollowed);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsUserFollowed = null;
                        } else {
                            _tmpIsUserFollowed = _tmp_3 != 0;
                        }
                        // Count columns are read with getInt into boxed Integers so a NULL cell
                        // stays null instead of turning into 0.
                        final Integer _tmpCreatedEventsCount;
                        if (_cursor.isNull(_cursorIndexOfCreatedEventsCount)) {
                            _tmpCreatedEventsCount = null;
                        } else {
                            _tmpCreatedEventsCount = _cursor.getInt(_cursorIndexOfCreatedEventsCount);
                        }
                        final Integer _tmpFollowers;
                        if (_cursor.isNull(_cursorIndexOfFollowers)) {
                            _tmpFollowers = null;
                        } else {
                            _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                        }
                        final Integer _tmpFollowerOf;
                        if (_cursor.isNull(_cursorIndexOfFollowerOf)) {
                            _tmpFollowerOf = null;
                        } else {
                            _tmpFollowerOf = _cursor.getInt(_cursorIndexOfFollowerOf);
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_4 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_4 != 0;
                        }
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        // Read with getLong into a Long to match the bindLong used when writing,
                        // keeping the full 64-bit value.
                        final Long _tmpMembershipStartDate;
                        if (_cursor.isNull(_cursorIndexOfMembershipStartDate)) {
                            _tmpMembershipStartDate = null;
                        } else {
                            _tmpMembershipStartDate = _cursor.getLong(_cursorIndexOfMembershipStartDate);
                        }
                        // The eight notification and newsletter flags below decode exactly like
                        // the earlier flags, each through its own Integer temporary.
                        final Boolean _tmpShouldSendEventCreatedNotification;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventCreatedNotification)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldSendEventCreatedNotification);
                        }
                        if (_tmp_5 == null) {
                            _tmpShouldSendEventCreatedNotification = null;
                        } else {
                            _tmpShouldSendEventCreatedNotification = _tmp_5 != 0;
                        }
                        final Boolean _tmpShouldSendEventAttendeesNotification;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventAttendeesNotification)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSendEventAttendeesNotification);
                        }
                        if (_tmp_6 == null) {
                            _tmpShouldSendEventAttendeesNotification = null;
                        } else {
                            _tmpShouldSendEventAttendeesNotification = _tmp_6 != 0;
                        }
                        final Boolean _tmpShouldSendUserFollowedNotification;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfShouldSendUserFollowedNotification)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShouldSendUserFollowedNotification);
                        }
                        if (_tmp_7 == null) {
                            _tmpShouldSendUserFollowedNotification = null;
                        } else {
                            _tmpShouldSendUserFollowedNotification = _tmp_7 != 0;
                        }
                        final Boolean _tmpShouldSendEventStartingNotification;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventStartingNotification)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldSendEventStartingNotification);
                        }
                        if (_tmp_8 == null) {
                            _tmpShouldSendEventStartingNotification = null;
                        } else {
                            _tmpShouldSendEventStartingNotification = _tmp_8 != 0;
                        }
                        final Boolean _tmpShouldSendEventChangedNotification;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventChangedNotification)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfShouldSendEventChangedNotification);
                        }
                        if (_tmp_9 == null) {
                            _tmpShouldSendEventChangedNotification = null;
                        } else {
                            _tmpShouldSendEventChangedNotification = _tmp_9 != 0;
                        }
                        final Boolean _tmpShouldSendScheduleChangedNotification;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfShouldSendScheduleChangedNotification)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfShouldSendScheduleChangedNotification);
                        }
                        if (_tmp_10 == null) {
                            _tmpShouldSendScheduleChangedNotification = null;
                        } else {
                            _tmpShouldSendScheduleChangedNotification = _tmp_10 != 0;
                        }
                        final Boolean _tmpShouldSendUserDailyAgendaNotification;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfShouldSendUserDailyAgendaNotification)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldSendUserDailyAgendaNotification);
                        }
                        if (_tmp_11 == null) {
                            _tmpShouldSendUserDailyAgendaNotification = null;
                        } else {
                            _tmpShouldSendUserDailyAgendaNotification = _tmp_11 != 0;
                        }
                        final Boolean _tmpShouldSendEmailNewsletters;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEmailNewsletters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldSendEmailNewsletters);
                        }
                        if (_tmp_12 == null) {
                            _tmpShouldSendEmailNewsletters = null;
                        } else {
                            _tmpShouldSendEmailNewsletters = _tmp_12 != 0;
                        }
                        // Arguments follow the same order as the insert column list; followers and
                        // followerOf are both Integer, so swapping them, or any two same-typed
                        // arguments, would compile and silently exchange values.
                        _result = new UserModel(_tmpUserId,_tmpPhoto,_tmpUserName,_tmpDescription,_tmpFullName,_tmpPosition,_tmpEmail,_tmpWebsite,_tmpPhoneNumber,_tmpIsPersonalDataPrivate,_tmpIsUserFollowed,_tmpCreatedEventsCount,_tmpFollowers,_tmpFollowerOf,_tmpVerified,_tmpLocale,_tmpMembershipStartDate,_tmpShouldSendEventCreatedNotification,_tmpShouldSendEventAttendeesNotification,_tmpShouldSendUserFollowedNotification,_tmpShouldSendEventStartingNotification,_tmpShouldSendEventChangedNotification,_tmpShouldSendScheduleChangedNotification,_tmpShouldSendUserDailyAgendaNotification,_tmpShouldSendEmailNewsletters);
                    } else {
                        // No matching row yields null, so callers of this suspend method must
                        // handle a null user.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both cleanup steps sit in finally, so the cursor is closed and the statement
                    // returned even when a column lookup or a field read throws.
                    _cursor.close();
                    // Returns the pooled statement acquired before the callable; it must not be
                    // touched after this, and each call acquires its own, so one callable run owns
                    // each statement.
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Same steps and row mapping as getUserById, with the filter on userName instead of userId.
    @Override
    public Object getUserByUsername(final String username,
            Continuation<? super UserModel> $completion) {
        // If several rows share a userName, only the first row the cursor returns is mapped; with
        // no ORDER BY, which row comes first is left to SQLite.
        final String _sql = "SELECT * FROM UserModel WHERE userName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null username binds NULL, which matches no row, not even rows whose userName is NULL,
        // because = NULL is never true; the call then resumes with null.
        if (username == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, username);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Same read-only dispatch and cancellation wiring as getUserById.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserModel>() {
            @Override
            public UserModel call() throws Exception {
                // The cursor is not copied into memory, so it holds the database open until closed
                // in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // This block repeats the column lookup from getUserById; when a column is
                    // added to UserModel, both readers and the insert binder have to change
                    // together.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfIsPersonalDataPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalDataPrivate");
                    final int _cursorIndexOfIsUserFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserFollowed");
                    final int _cursorIndexOfCreatedEventsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "createdEventsCount");
                    final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
                    final int _cursorIndexOfFollowerOf = CursorUtil.getColumnIndexOrThrow(_cursor, "followerOf");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfMembershipStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipStartDate");
                    final int _cursorIndexOfShouldSendEventCreatedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventCreatedNotification");
                    final int _cursorIndexOfShouldSendEventAttendeesNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventAttendeesNotification");
                    final int _cursorIndexOfShouldSendUserFollowedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendUserFollowedNotification");
                    final int _cursorIndexOfShouldSendEventStartingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventStartingNotification");
                    final int _cursorIndexOfShouldSendEventChangedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEventChangedNotification");
                    final int _cursorIndexOfShouldSendScheduleChangedNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendScheduleChangedNotification");
                    final int _cursorIndexOfShouldSendUserDailyAgendaNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendUserDailyAgendaNotification");
                    final int _cursorIndexOfShouldSendEmailNewsletters = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldSendEmailNewsletters");
                    final UserModel _result;
                    // First row only; an empty cursor leads to the null result below.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpPhoto;
                        if (_cursor.isNull(_cursorIndexOfPhoto)) {
                            _tmpPhoto = null;
                        } else {
                            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
                        }
                        final String _tmpUserName;
                        if (_cursor.isNull(_cursorIndexOfUserName)) {
                            _tmpUserName = null;
                        } else {
                            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpFullName;
                        if (_cursor.isNull(_cursorIndexOfFullName)) {
                            _tmpFullName = null;
                        } else {
                            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        }
                        // As in getUserById, the position text is passed to the converter even
                        // when it is NULL.
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPosition);
                        }
                        // Same converter instance used by the insert binder and the other reader.
                        final PositionModel _tmpPosition = __positionConverter.stringToPosition(_tmp_1);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpWebsite;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                            _tmpWebsite = null;
                        } else {
                            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        }
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        // Same flag decoding: NULL to null, 0 to false, any other integer to true.
                        final Boolean _tmpIsPersonalDataPrivate;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsPersonalDataPrivate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPersonalDataPrivate);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsPersonalDataPrivate = null;
                        } else {
                            _tmpIsPersonalDataPrivate = _tmp_2 != 0;
                        }
                        final Boolean _tmpIsUserFollowed;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsUserFollowed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserFollowed);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsUserFollowed = null;
                        } else {
                            _tmpIsUserFollowed = _tmp_3 != 0;
                        }
                        // Counts stay boxed so a NULL cell reads back as null, not 0.
                        final Integer _tmpCreatedEventsCount;
                        if (_cursor.isNull(_cursorIndexOfCreatedEventsCount)) {
                            _tmpCreatedEventsCount = null;
                        } else {
                            _tmpCreatedEventsCount = _cursor.getInt(_cursorIndexOfCreatedEventsCount);
                        }
                        final Integer _tmpFollowers;
                        if (_cursor.isNull(_cursorIndexOfFollowers)) {
                            _tmpFollowers = null;
                        } else {
                            _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                        }
                        final Integer _tmpFollowerOf;
                        if (_cursor.isNull(_cursorIndexOfFollowerOf)) {
                            _tmpFollowerOf = null;
                        } else {
                            _tmpFollowerOf = _cursor.getInt(_cursorIndexOfFollowerOf);
                        }
                        final Boolean _tmpVerified;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp_4 == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp_4 != 0;
                        }
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        // getLong keeps the value as it was written by bindLong.
                        final Long _tmpMembershipStartDate;
                        if (_cursor.isNull(_cursorIndexOfMembershipStartDate)) {
                            _tmpMembershipStartDate = null;
                        } else {
                            _tmpMembershipStartDate = _cursor.getLong(_cursorIndexOfMembershipStartDate);
                        }
                        final Boolean _tmpShouldSendEventCreatedNotification;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventCreatedNotification)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfShouldSendEventCreatedNotification);
                        }
                        if (_tmp_5 == null) {
                            _tmpShouldSendEventCreatedNotification = null;
                        } else {
                            _tmpShouldSendEventCreatedNotification = _tmp_5 != 0;
                        }
                        final Boolean _tmpShouldSendEventAttendeesNotification;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventAttendeesNotification)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldSendEventAttendeesNotification);
                        }
                        if (_tmp_6 == null) {
                            _tmpShouldSendEventAttendeesNotification = null;
                        } else {
                            _tmpShouldSendEventAttendeesNotification = _tmp_6 != 0;
                        }
                        final Boolean _tmpShouldSendUserFollowedNotification;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfShouldSendUserFollowedNotification)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShouldSendUserFollowedNotification);
                        }
                        if (_tmp_7 == null) {
                            _tmpShouldSendUserFollowedNotification = null;
                        } else {
                            _tmpShouldSendUserFollowedNotification = _tmp_7 != 0;
                        }
                        final Boolean _tmpShouldSendEventStartingNotification;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventStartingNotification)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldSendEventStartingNotification);
                        }
                        if (_tmp_8 == null) {
                            _tmpShouldSendEventStartingNotification = null;
                        } else {
                            _tmpShouldSendEventStartingNotification = _tmp_8 != 0;
                        }
                        final Boolean _tmpShouldSendEventChangedNotification;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEventChangedNotification)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfShouldSendEventChangedNotification);
                        }
                        if (_tmp_9 == null) {
                            _tmpShouldSendEventChangedNotification = null;
                        } else {
                            _tmpShouldSendEventChangedNotification = _tmp_9 != 0;
                        }
                        final Boolean _tmpShouldSendScheduleChangedNotification;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfShouldSendScheduleChangedNotification)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfShouldSendScheduleChangedNotification);
                        }
                        if (_tmp_10 == null) {
                            _tmpShouldSendScheduleChangedNotification = null;
                        } else {
                            _tmpShouldSendScheduleChangedNotification = _tmp_10 != 0;
                        }
                        final Boolean _tmpShouldSendUserDailyAgendaNotification;
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfShouldSendUserDailyAgendaNotification)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfShouldSendUserDailyAgendaNotification);
                        }
                        if (_tmp_11 == null) {
                            _tmpShouldSendUserDailyAgendaNotification = null;
                        } else {
                            _tmpShouldSendUserDailyAgendaNotification = _tmp_11 != 0;
                        }
                        final Boolean _tmpShouldSendEmailNewsletters;
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldSendEmailNewsletters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldSendEmailNewsletters);
                        }
                        if (_tmp_12 == null) {
                            _tmpShouldSendEmailNewsletters = null;
                        } else {
                            _tmpShouldSendEmailNewsletters = _tmp_12 != 0;
                        }
                        // Same argument order as the other reader and the insert column list; a
                        // reorder of UserModel's constructor has to be mirrored here.
                        _result = new UserModel(_tmpUserId,_tmpPhoto,_tmpUserName,_tmpDescription,_tmpFullName,_tmpPosition,_tmpEmail,_tmpWebsite,_tmpPhoneNumber,_tmpIsPersonalDataPrivate,_tmpIsUserFollowed,_tmpCreatedEventsCount,_tmpFollowers,_tmpFollowerOf,_tmpVerified,_tmpLocale,_tmpMembershipStartDate,_tmpShouldSendEventCreatedNotification,_tmpShouldSendEventAttendeesNotification,_tmpShouldSendUserFollowedNotification,_tmpShouldSendEventStartingNotification,_tmpShouldSendEventChangedNotification,_tmpShouldSendScheduleChangedNotification,_tmpShouldSendUserDailyAgendaNotification,_tmpShouldSendEmailNewsletters);
                    } else {
                        // No row with this userName resumes the caller with null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both
                    // resources on every path, including an exception thrown while mapping.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns an empty list of converter classes; the PositionConverter used above is created
    // directly as a field of this class and not taken from this list.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
