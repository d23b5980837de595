/*
 * Only calls the fragment's showResultPage.
 */
package tallarix

import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment

suspend fun TallaRixFragment.startCoolDownCoroutine(){
    showResultPage()
}
