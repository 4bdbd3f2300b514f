// Stand-in for an AppLovin SDK type; no registry serves it.
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
