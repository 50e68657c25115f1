/*
 * Runs an AsyncTask-like sequence on coroutines: execute calls onPreExecute on Main, runs
 * doInBackground on IO, then hands its result to onPostExecute on Main.
 */
package com.talteto.ixlmath.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class CoroutineAsyncTask<Params, Progress, Result> : CoroutineScope {

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  private val job: Job = Job()

  fun execute(vararg params: Params): Job = launch {
    onPreExecute()
    onPostExecute(async(Dispatchers.IO) {
      doInBackground(*params)
    }.await())
  }

  abstract suspend fun doInBackground(vararg params: Params): Result

  /**
   * Cancels the shared job, which stops running executions; execute calls made after this are
   * cancelled before their body runs.
   */
  fun cancel() {
    job.cancel()
  }

  open fun onPreExecute() {

  }

  open fun onPostExecute(result: Result) {

  }

}
