// Stand-in of the platform: an upgrade run as the scheduled job named by its job and schedule ids; the run is process.
package kd.wtc.wtbs.business.task.upgrade;

import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.schedule.executor.AbstractTask;

public abstract class AbstractWtcTaskUpgrade extends AbstractTask {

    protected abstract String getJobId();

    protected abstract String getScheduleId();

    protected abstract boolean process();

    @Override
    public void execute(RequestContext requestContext, Map<String, Object> map) {
        process();
    }
}
