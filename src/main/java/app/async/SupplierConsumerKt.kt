/*
 * Wraps the supplier and consumer in one task and runs it through the shared TaskExecutor.
 */
package app.async

import app.threadmonitor.TaskExecutor

import app.dispatch.SupplyToConsumerTask

import app.functional.Supplier

import app.functional.Consumer

/**
 * 绑定 supplier 与 consumer，交由任务执行器执行
 */
fun <T> bind(supplier: Supplier<T>, consumer: Consumer<T>) {
    TaskExecutor.execute(SupplyToConsumerTask(supplier, consumer, 5))
}
