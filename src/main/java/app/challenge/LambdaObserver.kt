package app.challenge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a lambda. Equality is structural: any observer adapter wrapping the same
// lambda is equal to this one.
class LambdaObserver(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    val function: Function1<Any?, Unit> = function

    override fun getFunctionDelegate(): Function1<Any?, Unit> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter is equal when it wraps an equal lambda. hashCode
     * matches, so a fresh wrapper finds this one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
