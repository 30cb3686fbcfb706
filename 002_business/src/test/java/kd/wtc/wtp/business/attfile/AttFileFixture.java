package kd.wtc.wtp.business.attfile;

import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;

/**
 * Store records of the attendance-file tests: tags 1010 (leave, stop attendance) and 1020 (normal), the user's
 * authority on org 500, and file versions (the current version's id is its boid).
 */
public final class AttFileFixture {

    public static final long LEAVE = 1010L;
    public static final long NORMAL = 1020L;

    private AttFileFixture() {
    }

    public static Date d(String date) {
        return new Date(java.sql.Date.valueOf(date).getTime());
    }

    public static DynamicObject save(String entity, Object... keyValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        return DataStore.save(entity, obj);
    }

    public static void reset() {
        DataStore.clear();
        DispatchServiceHelper.CALLS.clear();
        save("wtbd_attendtag", "id", LEAVE, "name", "离职", "attendstatus", "2");
        save("wtbd_attendtag", "id", NORMAL, "name", "正常", "attendstatus", "1");
        save("perm_userorg", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attfilebase", "org", 500L);
    }

    /** A version of file boid, of employee e (person e + 1), org 500, from startdate to 2999-12-31. */
    public static DynamicObject file(long id, long boId, long employee, long tag, String startDate, Object... more) {
        DynamicObject file = save("wtp_attfilebase", "id", id, "boid", boId, "iscurrentversion", id == boId, "number",
            "F" + boId, "usablestatus", "1", "employee", employee, "person", employee + 1, "atttag", tag, "org", 500L,
            "startdate", d(startDate), "enddate", d("2999-12-31"), "bsed", d(startDate), "bsled", null);
        for (int i = 0; i < more.length; i += 2) {
            file.set((String) more[i], more[i + 1]);
        }
        return DataStore.save("wtp_attfilebase", file);
    }
}
