// Stand-in for JCore's background task type (cn.jiguang.task), not served: a unit of work that EventsHelper.runAsync runs.
package cn.jiguang.task;

public abstract class BackgroundTask {
    public abstract void doWork();
}
